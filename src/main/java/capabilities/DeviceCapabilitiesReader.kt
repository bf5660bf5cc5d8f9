/*
 * Reads a device's common DC properties and capability options through the EvbeZo reader and
 * reports them to a caller-supplied callback as one spec message. It then performs one further
 * read for each supported function and reports each result with a progress fraction. The
 * capability cells drive everything after the spec: they set the boolean flags in the shared
 * capabilities object, and those flags both size the progress count and gate the later reads.
 * mReader and productInfo must be filled in before readCapabilities runs, since the type and
 * subtype choose the catalog branch and the Bluetooth ident check. The reads run in a fixed order
 * and stop at the first one that does not return OK, which also decides the Boolean result.
 */
package capabilities

import app.nfc.product.DataAddress
import app.nfc.product.BleProductIdent
import app.nfc.product.ProductIdents
import com.norvira.nfc.app.products.ProductTypes
import com.norvira.nfc.app.products.models.DeviceCapabilitiesFunctionBitsData
import com.norvira.nfc.app.products.models.JsonDataItem
import com.norvira.nfc.app.types.ProductFeatureDALIExtensions
import com.norvira.nfc.app.types.ProductFeatureNFCAExtensions
import com.google.gson.Gson
import evbezo.EvbeZo
import evbezo.ResponseCode
import events.DeviceEvent
import productinfo.ProductInfo
import com.norvira.nfc.app.activities.ProductCatalog

/**
 * Keeps the reader, the product identity and the decoded capability flags as fields, so a caller
 * can inspect capabilities after readCapabilities returns; a flag is overwritten only when its
 * cell appears in the latest capabilities response.
 */
class DeviceCapabilitiesReader {
    /**
     * Must be assigned before readCapabilities runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException. Every device read in the method goes through it.
     */
    lateinit var mReader: EvbeZo
    /**
     * Only deviceType and deviceSubtype are read from it. They choose the spec branch below and
     * the ProductIdents lookup.
     */
    val productInfo: ProductInfo = ProductInfo()
    /**
     * Filled in by the counting loop in readCapabilities. Each known support_* cell sets its flag
     * to value == 1, and those flags then gate the per-function reads. support_dim_setting and
     * support_dali_setting are derived together from one cell rather than copied.
     */
    val capabilities = DeviceCapabilitiesFunctionBitsData()

    /**
     * Returns true only when both initial reads avoid ERROR, the capabilities code is OK, and
     * every gated function read returns OK. dataReceiver gets 0.1 with the spec string first, then
     * one call per successful function read with a fraction that reaches 1.0 when all counted
     * reads succeed. An ERROR on either initial read returns false before any callback.
     */
    fun readCapabilities(dataReceiver: (Double, String) -> Unit): Boolean {
        val gson = Gson()

        // Both reads are issued before the error check, so the second read is still attempted when
        // the first one fails.
        val commonData = mReader.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME.value)
        val dcCaps = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_CAPABILITIES_OPTIONS_NAME.value)

        // Only ERROR aborts here. For dcCaps, any other non-OK code still lets the spec message go
        // out, but the later OK check then ends the call with false.
        if (commonData.code == ResponseCode.ERROR.code || dcCaps.code == ResponseCode.ERROR.code)
            return false

        // Expected number of function reads, used as the progress denominator; it is assigned only
        // in the OK branch, before any read that divides by it.
        var numberOfItems: Int

        var jsnItems: Array<JsonDataItem> = arrayOf()
        // Of the common properties, only the three DC current and voltage entries are kept, under
        // new names; type, value and arrayValue are carried over unchanged, and every other entry
        // is dropped.
        val commonDataItems = gson.fromJson(commonData.json, Array<JsonDataItem>::class.java)

        for (commonDataItem in commonDataItems) {
            when (commonDataItem.name) {
                "dc_min_current" -> jsnItems += JsonDataItem(
                    commonDataItem.dataType,
                    "minimum_current",
                    commonDataItem.value,
                    commonDataItem.arrayValue
                )

                "dc_max_current" -> jsnItems += JsonDataItem(
                    commonDataItem.dataType,
                    "maximum_current",
                    commonDataItem.value,
                    commonDataItem.arrayValue
                )

                "dc_max_voltage" -> jsnItems += JsonDataItem(
                    commonDataItem.dataType,
                    "maximum_voltage",
                    commonDataItem.value,
                    commonDataItem.arrayValue
                )
            }
        }

        // Declared without initial values: each device-type branch assigns every variable it uses
        // before appending items, and device types other than NFC_DALI and NFC_A add no items at
        // all.
        var dt6MinCurrent: Int
        var dt6MaxCurrent: Int
        var dt6TotalCurrent: Int
        var twMinCurrent: Int
        var twMaxCurrent: Int
        var twTotalCurrent: Int
        var logMinLevel: Int
        var linearMinLevel: Int
        // First holds Bluetooth ident membership for the NFC_A item, then is reset at the
        // capabilities pass and reused with a narrower meaning there.
        var inBluetoothMesh = false

        // For DALI products the limits come from the catalog entry for this type and subtype.
        if (productInfo.deviceType == ProductTypes.NFC_DALI.value) {
            var featureData = ProductCatalog.dali?.findData(productInfo.deviceType, productInfo.deviceSubtype)

            if (featureData != null) {
                // A null extensions object and a null field both end up as 0 through the elvis
                // operator.
                dt6MinCurrent = (featureData.extensions as ProductFeatureDALIExtensions?)?.dt6MinCurrent ?: 0
                dt6MaxCurrent = (featureData.extensions as ProductFeatureDALIExtensions?)?.dt6MaxCurrent ?: 0
                dt6TotalCurrent = (featureData.extensions as ProductFeatureDALIExtensions?)?.dt6TotalCurrent ?: 0
                logMinLevel = (featureData.extensions as ProductFeatureDALIExtensions?)?.logMinLevel ?: 0
                linearMinLevel = (featureData.extensions as ProductFeatureDALIExtensions?)?.linearMinLevel ?: 0
            } else {
                // Without a catalog entry the currents are 0 while the two level values get fixed
                // non-zero defaults, unlike the NFC_A branch, which zeroes everything.
                dt6MinCurrent = 0
                dt6MaxCurrent = 0
                dt6TotalCurrent = 0
                logMinLevel = 0x55
                linearMinLevel = 0x02
            }

            // This branch always appends five items, all typed short, after the renamed common
            // items.
            jsnItems += JsonDataItem("short", "dt6_minimum_current", dt6MinCurrent, null)
            jsnItems += JsonDataItem("short", "dt6_maximum_current", dt6MaxCurrent, null)
            jsnItems += JsonDataItem("short", "dt6_total_current", dt6TotalCurrent, null)
            jsnItems += JsonDataItem("short", "log_minimum_level", logMinLevel, null)
            jsnItems += JsonDataItem("short", "linear_minimum_level", linearMinLevel, null)
        } else if (productInfo.deviceType == ProductTypes.NFC_A.value) {
            // NFC_A entries keep their currents under tw names, and the dt6 items repeat the same
            // numbers, so a consumer finds both key sets.
            var featureData = ProductCatalog.nfcA?.findData(productInfo.deviceType, productInfo.deviceSubtype)

            if (featureData != null) {
                twMinCurrent = (featureData.extensions as ProductFeatureNFCAExtensions?)?.twMinCurrent ?: 0
                twMaxCurrent = (featureData.extensions as ProductFeatureNFCAExtensions?)?.twMaxCurrent ?: 0
                twTotalCurrent = (featureData.extensions as ProductFeatureNFCAExtensions?)?.twTotalCurrent ?: 0
                // Example: a catalog twMinCurrent of 100 is sent as both dt6_minimum_current = 100
                // and tw_minimum_current = 100.
                dt6MinCurrent = twMinCurrent
                dt6MaxCurrent = twMaxCurrent
                dt6TotalCurrent = twTotalCurrent
                logMinLevel = (featureData.extensions as ProductFeatureNFCAExtensions?)?.logMinLevel ?: 0
                linearMinLevel = (featureData.extensions as ProductFeatureNFCAExtensions?)?.linearMinLevel ?: 0
            } else {
                twMinCurrent = 0
                twMaxCurrent = 0
                twTotalCurrent = 0
                dt6MinCurrent = 0
                dt6MaxCurrent = 0
                dt6TotalCurrent = 0
                logMinLevel = 0
                linearMinLevel = 0
            }

            jsnItems += JsonDataItem("short", "dt6_minimum_current", dt6MinCurrent, null)
            jsnItems += JsonDataItem("short", "dt6_maximum_current", dt6MaxCurrent, null)
            jsnItems += JsonDataItem("short", "dt6_total_current", dt6TotalCurrent, null)
            jsnItems += JsonDataItem("short", "tw_minimum_current", twMinCurrent, null)
            jsnItems += JsonDataItem("short", "tw_maximum_current", twMaxCurrent, null)
            jsnItems += JsonDataItem("short", "tw_total_current", twTotalCurrent, null)

            jsnItems += JsonDataItem("short", "log_minimum_level", logMinLevel, null)
            jsnItems += JsonDataItem("short", "linear_minimum_level", linearMinLevel, null)

            // Sent as 1 or 0; this is the only derived item that depends on the Bluetooth ident
            // list rather than on the catalog.
            inBluetoothMesh = ProductIdents.IDENTS.contains(
                BleProductIdent(productInfo.deviceType, productInfo.deviceSubtype)
            )
            jsnItems += JsonDataItem("short", "is_bluetooth_product", if (inBluetoothMesh) 1 else 0, null)
        }

        // Parsed into an array of its own because the loop below changes cell values in place,
        // while the counting pass later needs the unchanged values.
        val cells = gson.fromJson(dcCaps.json, Array<JsonDataItem>::class.java)
        // Reset so that support_dim_setting in the spec is 1 only when a support_dali_setting cell
        // is 1 and the product is in the ident list, not merely for any listed NFC_A product.
        inBluetoothMesh = false
        var hasWarmColdWhite = false


        // For a listed product, a support_dali_setting of 1 is rewritten to 0 in this copy, so the
        // device is presented as dim-setting capable instead. Example: value 1 on a listed product
        // gives support_dali_setting 0 and support_dim_setting 1; on an unlisted product they are
        // sent as 1 and 0.
        for (capCell in cells) {
            if (capCell.name == "support_dali_setting") {
                if (capCell.value == 1) {
                    inBluetoothMesh = ProductIdents.IDENTS.contains(
                        BleProductIdent(productInfo.deviceType, productInfo.deviceSubtype)
                    )

                    if (inBluetoothMesh) {
                        capCell.value = 0
                    }
                }
            }
        }

        // Sent to the outer callback unscaled, before the shadowing wrapper exists. The message is
        // "spec:", then the capability cells plus one support_dim_setting byte item, a "#"
        // separator, and the derived item list; cells + item builds a new array, so cells itself
        // is not extended.
        dataReceiver(0.1, "spec:" + gson.toJson(cells + JsonDataItem("byte", "support_dim_setting", if (inBluetoothMesh) 1 else 0, null)) + "#" + gson.toJson(jsnItems))

        // Only an OK code continues. Any other non-ERROR code has already produced the spec
        // message but ends with false at the bottom.
        if (dcCaps.code == ResponseCode.OK.code) {
            // Parsed again so the original support_dali_setting value is used below
            val capCells = gson.fromJson(dcCaps.json, Array<JsonDataItem>::class.java)

            // This pass runs first because the counts for several functions depend on warm/cold
            // white, and that cell may come after theirs in the array.
            for (capCell in capCells) {
                if (capCell.name == "support_warm_and_cold_white") {
                    if (capCell.value == 1) {
                        hasWarmColdWhite = true
                    }
                }
            }

            // Each enabled function adds one per read it will cause. Functions with a second
            // channel add two when warm/cold white is on, and flag-only entries add nothing.
            // Example: aoc, clo, mb1 and warm/cold white enabled gives 1 + 2 + 2 + 1 = 6.
            numberOfItems = 0

            for (capCell in capCells) {
                when (capCell.name) {
                    "support_serial_number" -> {
                        // Serial number, aux power, dtl, owp, ztv and gtin only set their flag: no
                        // read follows for them and nothing is counted.
                        capabilities.support_serial_number = capCell.value == 1
                    }

                    "support_aux_power" -> {
                        capabilities.support_aux_power = capCell.value == 1
                    }

                    "support_aoc" -> {
                        capabilities.support_aoc = capCell.value == 1

                        // Here and in the other counted branches, the increment must match the
                        // number of read blocks the flag enables below, or the final progress
                        // value will not land on 1.0.
                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_clo" -> {
                        capabilities.support_clo = capCell.value == 1

                        if (capCell.value == 1) numberOfItems += if (hasWarmColdWhite) 2 else 1
                    }

                    "support_dtl" -> {
                        capabilities.support_dtl = capCell.value == 1
                    }

                    "support_mb1" -> {
                        capabilities.support_mb1 = capCell.value == 1

                        // Two reads follow for this flag, memory bank 01 and its light
                        // distribution, whatever the warm/cold white setting.
                        if (capCell.value == 1) numberOfItems += 2
                    }

                    "support_owp" -> {
                        capabilities.support_owp = capCell.value == 1
                    }

                    "support_ztv" -> {
                        capabilities.support_ztv = capCell.value == 1
                    }

                    "support_ac_amplitude_dimming" -> {
                        capabilities.support_ac_amplitude_dimming = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_dc_emergency" -> {
                        capabilities.support_dc_emergency = capCell.value == 1

                        if (capCell.value == 1) numberOfItems += if (hasWarmColdWhite) 2 else 1
                    }

                    "support_gtin" -> {
                        capabilities.support_gtin = capCell.value == 1
                    }

                    "support_dali_addressing" -> {
                        capabilities.support_dali_addressing = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_diagnostics_read" -> {
                        capabilities.support_diagnostics_read = capCell.value == 1

                        if (capCell.value == 1) numberOfItems += if (hasWarmColdWhite) 2 else 1
                    }

                    "support_night_energy_saving_mode" -> {
                        capabilities.support_night_energy_saving_mode = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_lamp_on_time" -> {
                        capabilities.support_lamp_on_time = capCell.value == 1

                        if (capCell.value == 1) numberOfItems += if (hasWarmColdWhite) 2 else 1
                    }

                    "support_corridor" -> {
                        capabilities.support_corridor = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_mb207" -> {
                        capabilities.support_mb207 = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_integrated_dali_power_supply" -> {
                        capabilities.support_integrated_dali_power_supply = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_start_up_time" -> {
                        capabilities.support_start_up_time = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_warm_and_cold_white" -> {
                        capabilities.support_warm_and_cold_white = capCell.value == 1

                        // Counts the single warm/cold white data read. The second channels it
                        // enables for other functions are counted in their own branches through
                        // hasWarmColdWhite.
                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_luminaire_temperature_protection" -> {
                        capabilities.support_luminaire_temperature_protection = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }

                    "support_dali_setting" -> {
                        // Both flags are set in every outcome, so at most one of them is true.
                        // Listed products read the dim setting once; other products read the DALI
                        // setting, plus its second channel under warm/cold white.
                        if (capCell.value == 1) {
                            // Uses the same ident test as the spec pass, so these flags agree with
                            // the support_dim_setting value already reported.
                            if (ProductIdents.IDENTS.contains(BleProductIdent(productInfo.deviceType,
                                    productInfo.deviceSubtype))) {
                                capabilities.support_dim_setting = true
                                capabilities.support_dali_setting = false
                                numberOfItems++
                            } else {
                                capabilities.support_dali_setting = true
                                capabilities.support_dim_setting = false
                                numberOfItems += if (hasWarmColdWhite) 2 else 1
                            }
                        } else {
                            capabilities.support_dim_setting = false
                            capabilities.support_dali_setting = false
                        }
                    }

                    "support_dali_min_dim_level" -> {
                        capabilities.support_dali_min_dim_level = capCell.value == 1

                        if (capCell.value == 1) numberOfItems += if (hasWarmColdWhite) 2 else 1
                    }

                    "support_end_of_life" -> {
                        capabilities.support_end_of_life = capCell.value == 1

                        if (capCell.value == 1) numberOfItems++
                    }
                }
            }

            // Reused by every read block below, and each block overwrites both before testing
            // them.
            var readerProduct: DeviceEvent?
            var eventCode: Int?

            var success = true
            // Number of reads done so far. Each read reports 1.0 + step * 100.0 / numberOfItems,
            // which the receiver below hands on as step / numberOfItems, on the 0..1 scale of the
            // 0.1 above: with numberOfItems = 4 that is 0.25, 0.5, 0.75 and finally 1.0.
            var step = 0
            // The suppression only silences the shadowing warning. Inside the lambda, dataReceiver
            // still refers to the parameter, because a local val is not in scope within its own
            // initializer.
            @Suppress("NAME_SHADOWING")
            val dataReceiver = { value: Double, data: String -> dataReceiver((value - 1.0) / 100.0, data) }

            // This block assigns success from its own read without testing it first; success
            // starts true, so the later blocks still run when memory bank 1 is absent.
            if (capabilities.support_mb1) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_MEMORY_BANK_01_NAME.value)
                eventCode = readerProduct?.code

                // Any code other than OK counts as a failure, and every later block is then
                // skipped because each one tests success first.
                success = eventCode == ResponseCode.OK.code

                if (success) {
                    ++step
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "memory_bank_01_data:" + readerProduct?.json
                    )
                }
            }

            // Memory bank 207 is read between the two memory bank 01 reads, so progress reports
            // bank 01, bank 207, then bank 01 light distribution.
            if (success && capabilities.support_mb207) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_MEMORY_BANK_207_NAME.value)
                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "memory_bank_207_data:" + readerProduct?.json
                    )
                }
            }

            // This is the second read counted by the += 2 for support_mb1.
            if (success && capabilities.support_mb1) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_MEMORY_BANK_01_LIGHT_DISTRIBUTION_NAME.value)
                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "memory_bank_01_light_distribution_data:" + readerProduct?.json
                    )
                }
            }

            // A single read, matching the single increment for support_aoc.
            if (success && capabilities.support_aoc) {
                readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value)
                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "aoc_data:" + readerProduct?.json
                    )
                }
            }

            // In this block and the others that follow the same pattern, the "2" read runs only
            // with warm/cold white and after a successful first read. It is counted through
            // hasWarmColdWhite above.
            if (success && capabilities.support_clo) {
                readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_CLO_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "clo_data:" + readerProduct?.json
                    )
                }

                // Gated by the capabilities flag, which came from the same cell value as
                // hasWarmColdWhite, so the extra count and this read go together.
                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_CLO2_NAME.value)

                    eventCode = readerProduct?.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "clo2_data:" + readerProduct?.json
                        )
                    }
                }
            }

            if (success && capabilities.support_corridor) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_CORRIDOR_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "corridor_data:" + readerProduct?.json
                    )
                }
            }

            // The first channel is always read when the flag is set; the second follows only under
            // warm/cold white, matching the 1-or-2 count.
            if (success && capabilities.support_dali_min_dim_level) {
                readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIMMING_PERCENTAGE_LIMIT_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "dimming_limit_data:" + readerProduct?.json
                    )
                }

                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIMMING_PERCENTAGE_LIMIT2_NAME.value)

                    eventCode = readerProduct.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "dimming_limit2_data:" + readerProduct.json
                        )
                    }
                }
            }

            // Reads the diagnostics set address and its second channel, reporting the results
            // under the dc_emergency labels.
            if (success && capabilities.support_dc_emergency) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET_NAME.value)
                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "dc_emergency_data:" + readerProduct?.json
                    )
                }

                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct =
                        mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET2_NAME.value)

                    eventCode = readerProduct?.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "dc_emergency2_data:" + readerProduct?.json
                        )
                    }
                }
            }

            if (success && capabilities.support_diagnostics_read) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_READ_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "diagnostics_data:" + readerProduct?.json
                    )
                }

                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct =
                        mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_READ2_NAME.value)

                    eventCode = readerProduct?.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "diagnostics2_data:" + readerProduct?.json
                        )
                    }
                }
            }

            // Reads the same diagnostics set addresses as the dc emergency block but labels the
            // results lamp_on_time. When both flags are set, these addresses are read twice and
            // each read is counted.
            if (success && capabilities.support_lamp_on_time) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET_NAME.value)
                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "lamp_on_time_data:" + readerProduct?.json
                    )
                }

                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct =
                        mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET2_NAME.value)

                    eventCode = readerProduct?.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "lamp_on_time2_data:" + readerProduct?.json
                        )
                    }
                }
            }

            // Runs only for products outside the ident list, because the counting loop clears
            // support_dali_setting for listed ones.
            if (success && capabilities.support_dali_setting) {
                readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DALI_SETTING_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "dali_setting_data:" + readerProduct?.json
                    )
                }

                if (success && capabilities.support_warm_and_cold_white) {
                    readerProduct =
                        mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DALI_SETTING2_NAME.value)

                    eventCode = readerProduct?.code

                    success = eventCode == ResponseCode.OK.code

                    if (success) {
                        step++
                        dataReceiver(
                            1.0 + step * 100.0 / numberOfItems,
                            "dali_setting2_data:" + readerProduct?.json
                        )
                    }
                }
            }

            if (success && capabilities.support_dali_addressing) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DALI_ADDRESSING_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "dali_address_data:" + readerProduct?.json
                    )
                }
            }

            // The counterpart for listed products; per call, at most one of this block and the
            // DALI setting block runs.
            if (success && capabilities.support_dim_setting) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_DIM_SETTING_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "dim_setting_data:" + readerProduct?.json
                    )
                }
            }

            // A single warm/cold white data read, counted by the one increment for
            // support_warm_and_cold_white.
            if (success && capabilities.support_warm_and_cold_white) {
                readerProduct = mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_WW_CW_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "warm_cold_white_data:" + readerProduct?.json
                    )
                }
            }

            if (success && capabilities.support_start_up_time) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_START_UP_TIME_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "start_up_time_data:" + readerProduct?.json
                    )
                }
            }

            if (success && capabilities.support_luminaire_temperature_protection) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_LUMINAIRE_TEMPERATURE_PROTECTION_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "luminaire_temperature_protection_data:" + readerProduct?.json
                    )
                }
            }

            if (success && capabilities.support_ac_amplitude_dimming) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_AC_AMPLITUDE_DIMMING_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "ac_amplitude_dimming_data:" + readerProduct?.json
                    )
                }
            }

            if (success && capabilities.support_end_of_life) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_END_OF_LIFE_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "end_of_life_data:" + readerProduct?.json
                    )
                }
            }

            // Like the other single-read functions, this one adds one to step and is matched by a
            // single count.
            if (success && capabilities.support_night_energy_saving_mode) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_NIGHT_ENERGY_SAVING_MODE_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "night_energy_saving_mode_data:" + readerProduct?.json
                    )
                }
            }

            if (success && capabilities.support_integrated_dali_power_supply) {
                readerProduct =
                    mReader.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_INTEGRATED_DALI_POWER_SUPPLY_NAME.value)

                eventCode = readerProduct?.code

                success = eventCode == ResponseCode.OK.code

                if (success) {
                    step++
                    dataReceiver(
                        1.0 + step * 100.0 / numberOfItems,
                        "integrated_dali_power_supply_data:" + readerProduct?.json
                    )
                }
            }

            // True when every enabled read returned OK, which includes the case where nothing was
            // enabled and no read ran. After the first non-OK read no more progress is reported,
            // so the last fraction stays below 1.0.
            return success
        }
        // Reached when the capabilities code was neither ERROR nor OK: the spec message has gone
        // out, but no flags were updated and no function read ran.
        return false
    }
}
