/*
 * Loads the per-family product catalogs from JSON assets with Gson and answers product questions
 * by driver type and model. Every query goes through findData, which picks a catalog by type and
 * asks it for that model; isSupportedProduct, gtinOf and dcPropertiesOf only shape its answer.
 * load must run first: until then every field is null, so every product reads as unsupported, with
 * GTIN "0" and zero DC values.
 */
package com.norvira.nfc.app.activities

import android.content.Context
import app.nfc.product.DaliFeature
import app.nfc.product.DmxFeature
import app.nfc.product.FloorLampFeature
import app.nfc.product.NfcAFeature
import app.nfc.product.NfcBFeature
import app.nfc.product.ProductDcProp
import com.google.gson.Gson
import com.norvira.nfc.app.products.ProductTypes
import com.norvira.nfc.app.types.ProductFeature
import com.norvira.nfc.app.types.ProductFeatureDALIExtensions
import com.norvira.nfc.app.types.ProductFeatureDMXExtensions
import com.norvira.nfc.app.types.ProductFeatureData
import com.norvira.nfc.app.types.ProductFeatureFloorLampExtensions
import com.norvira.nfc.app.types.ProductFeatureNFCAExtensions
import com.norvira.nfc.app.types.ProductFeatureNFCBExtensions
import java.lang.reflect.Type

/**
 * The product catalogs (assets/products/), one per driver family, loaded once at start. A product
 * is known by its driver type and subtype; one that no catalog lists is not supported.
 */
object ProductCatalog {
    /**
     * Null until load assigns it; calling load again reads the asset again and replaces the value.
     */
    var dali: ProductFeature<ProductFeatureDALIExtensions>? = null
    var nfcA: ProductFeature<ProductFeatureNFCAExtensions>? = null
    var nfcB: ProductFeature<ProductFeatureNFCBExtensions>? = null
    var dmx: ProductFeature<ProductFeatureDMXExtensions>? = null
    var floorLamp: ProductFeature<ProductFeatureFloorLampExtensions>? = null

    @JvmStatic
    fun load(context: Context) {
        // The Type from DaliFeature tells Gson which generic ProductFeature to build; the four
        // lines below do the same for their families.
        dali = read(context, "products/dali.json", DaliFeature().type)
        nfcA = read(context, "products/nfc_a.json", NfcAFeature().type)
        nfcB = read(context, "products/nfc_b.json", NfcBFeature().type)
        dmx = read(context, "products/dmx.json", DmxFeature().type)
        floorLamp = read(context, "products/floor_lamp.json", FloorLampFeature().type)
    }

    /**
     * use closes the reader even when Gson throws. A missing asset throws out of load, so catalogs
     * assigned before it keep their new value and later ones keep their old one.
     */
    private fun <T> read(context: Context, asset: String, type: Type): T =
        context.assets.open(asset).reader().use { Gson().fromJson(it, type) }

    /**
     * A type outside the five families, or a family whose catalog is still null, gives null;
     * otherwise that catalog searches with both type and model.
     */
    private fun findData(type: Int, model: Int): ProductFeatureData<*>? = when (type) {
        ProductTypes.NFC_A.value -> nfcA?.findData(type, model)
        ProductTypes.NFC_DALI.value -> dali?.findData(type, model)
        ProductTypes.NFC_B.value -> nfcB?.findData(type, model)
        ProductTypes.NFC_FLOOR_LAMP.value -> floorLamp?.findData(type, model)
        ProductTypes.NFC_DMX.value -> dmx?.findData(type, model)
        else -> null
    }

    fun isSupportedProduct(type: Int, model: Int): Boolean = findData(type, model) != null

    /**
     * The product's GTIN in decimal, "0" for a product the catalogs don't list.
     */
    @JvmStatic
    fun gtinOf(type: Int, model: Int): String = findData(type, model)?.gtin ?: "0"

    /**
     * The product's currents (mA) and maximum voltage (mV); zeros for one the catalogs don't list.
     */
    @JvmStatic
    fun dcPropertiesOf(type: Int, model: Int): ProductDcProp {
        val data = findData(type, model)
        // A listed product passes its own three values; an unlisted one gives ProductDcProp(0, 0,
        // 0).
        return ProductDcProp(data?.minCurrent ?: 0, data?.maxCurrent ?: 0, data?.maxVoltage ?: 0)
    }
}
