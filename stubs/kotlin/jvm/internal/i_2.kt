// Stands in for R8's merged holder kotlin.jvm.internal.i_2: t/u/v/w/x are the app's product catalogs (ProductCatalog).
package kotlin.jvm.internal

import com.norvira.nfc.app.activities.ProductCatalog

object i_2 {
    @JvmStatic val t get() = ProductCatalog.dali
    @JvmStatic val u get() = ProductCatalog.nfcA
    @JvmStatic val v get() = ProductCatalog.nfcB
    @JvmStatic val w get() = ProductCatalog.dmx
    @JvmStatic val x get() = ProductCatalog.floorLamp
}
