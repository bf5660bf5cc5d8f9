package com.norvira.nfc.app.activities

/**
 * The app's static helpers that the code calls as ActivityUtils.
 */
object ActivityUtils {
    @JvmStatic
    fun isSupportedProduct(type: Int, subtype: Int): Boolean = ProductCatalog.isSupportedProduct(type, subtype)
}
