/*
 * Reads an NFC tag's product data in two passes, turns it into tagged JSON lines for a page, and
 * draws a Compose dialog that follows the read. readTag first reads identification from the raw
 * tag bytes and adds a GTIN and a catalog product name. It then sets the session mode and reads
 * status, and the product type in that status picks a DMX, NFC_B, floor-lamp or
 * capabilities-reader branch; each branch feeds "spec:", "gtin_data:" or "aoc_data:" lines into
 * one shared collector. readTag, show and hide write the snapshot states showDialog, showError,
 * errorMessage, progress and step, and the composables read them, so the dialog redraws as the
 * read advances. activity and callback should be set before a read, because the failure paths
 * dereference activity and every read, show and hide reports a DeviceEvent to callback.
 */
package com.norvira.nfc.app.activities.views

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norvira.nfc.app.R
import com.norvira.nfc.app.activities.ActivityUtils
import com.norvira.nfc.app.activities.ProductCatalog
import com.norvira.nfc.app.activities.interfaces.BleActivityStatusListener
import com.norvira.nfc.app.products.ProductTypes
import com.norvira.nfc.app.products.models.DeviceCapabilitiesFunctionBitsData
import com.norvira.nfc.app.products.models.JsonDataItem
import com.norvira.nfc.app.utils.ChipVendor
import com.google.gson.Gson
import evbezo.ResponseCode
import app.nfc.product.DataAddress
import app.nfc.product.ProductInfoReader
import app.nfc.product.ProductMode
import events.DeviceEvent
import nfc.NfcSession
import java.util.Timer
import kotlin.concurrent.schedule
import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * Keeps all dialog state in Compose snapshot fields, so any composition reading them redraws when
 * readTag, show or hide writes them. One instance serves successive reads, and each read
 * overwrites the same fields rather than starting from fresh ones.
 */
class NfcReadScreen {

    /**
     * Starts true, so the dialog would show at first composition; initialize turns it off, and
     * composeDialog draws nothing while it is false.
     */
    val showDialog = mutableStateOf(true)
    /**
     * showError and errorMessage are set together on failure. A later success clears only
     * showError, so errorMessage keeps the old text and readers should check showError first.
     */
    val showError = mutableStateOf(false)
    val errorMessage = mutableStateOf("")

    /**
     * Used for runOnUiThread on success and for getString on failure. The failure paths use !!, so
     * a null activity there throws NullPointerException instead of showing the message.
     */
    var activity: Activity? = null
    /**
     * Optional: when null, the read_report, show and hide events are simply dropped.
     */
    var callback: BleActivityStatusListener? = null

    val logTag: String = "TAG:" + NfcReadScreen::class.java.name

    /**
     * Fraction from 0 to 1 that composeProgress shows as a whole percent. readTag writes 0.01 and
     * 0.05 itself; the collector then writes the fraction each branch passes, such as 0.0, 0.05,
     * 0.5 or 1.0.
     */
    val progress = mutableFloatStateOf(0f)
    /**
     * Values written here: 1 at start, 3 while reading, 0 after a successful read and 2 after a
     * failed one.
     */
    val step = mutableIntStateOf(1)

    /**
     * Runs the whole read synchronously on the calling thread and returns nothing. The outcome
     * reaches others in three ways: productInfo.onDataRead gets the collected lines on success,
     * callback gets a read_report event, and step, showError and errorMessage drive the dialog.
     */
    fun readTag(tagData: ByteArray, productInfo: ProductInfoReader) {
        // The data must be set before the first readProductInfo() call, which returns the
        // identification from it.
        productInfo.setData(tagData)
        // Progress moves to 1% and step to 3 before the first, possibly slow, tag read, so the
        // dialog leaves its idle state at once.
        progress.floatValue = 0.01f
        step.intValue = 3

        // A non-OK code here skips all further reads and ends in the unsupported-product message
        // at the bottom.
        val identificationEvent = productInfo.readProductInfo()

        // Arrays cannot grow, so each + below builds a new array and reassigns this variable.
        // Lines keep the order they are added in: identification first, then branch data, then
        // read_completed last.
        var jsonArrayList = arrayOf<String>()
        // Stays false unless a branch sets it. For example, status data with fewer than two bytes
        // enters no branch and ends as a failed read.
        var returnResult = false

        if (identificationEvent.code == ResponseCode.OK.code) {
            // The identification JSON must parse to an array; the !! below throws if Gson returns
            // null for it.
            val identificationGSON = Gson().fromJson(
                identificationEvent.json,
                Array<JsonDataItem>::class.java
            )
            // Uses the first two bytes of the identification data as type and model, so data must
            // hold at least two bytes or the indexing throws.
            val gtin = ProductCatalog.gtinOf(
                identificationEvent.data!![0].toInt(),
                identificationEvent.data!![1].toInt()
            )
            // The GTIN item goes after all parsed identification items, so the page finds it at
            // the end of the array.
            var identificationJSONArr = identificationGSON!! + JsonDataItem(
                "array",
                "gtin",
                0,
                gtin
            )

            // The name stays "---" for an unlisted type, for a null catalog in ProductCatalog, or when
            // findData finds no entry.
            var productName = "---"
            val productType = identificationEvent.data!![0].toInt()
            val productModel = identificationEvent.data!![1].toInt()
            // Each known type looks only in its own catalog; a type outside these five skips the
            // chain and keeps "---".
            if (productType == ProductTypes.NFC_B.value) {
                productName = ProductCatalog.nfcB?.findData(productType, productModel)?.productModel ?: "---"
            } else if (productType == ProductTypes.NFC_DALI.value) {
                productName = ProductCatalog.dali?.findData(productType, productModel)?.productModel ?: "---"
            } else if (productType == ProductTypes.NFC_A.value) {
                productName = ProductCatalog.nfcA?.findData(productType, productModel)?.productModel ?: "---"
            } else if (productType == ProductTypes.NFC_DMX.value) {
                productName = ProductCatalog.dmx?.findData(productType, productModel)?.productModel ?: "---"
            } else if (productType == ProductTypes.NFC_FLOOR_LAMP.value) {
                productName = ProductCatalog.floorLamp?.findData(productType, productModel)?.productModel ?: "---"
            }
            // The finished line has the form "identification:" followed by the JSON array with
            // gtin and product_name appended.
            identificationJSONArr = identificationJSONArr + JsonDataItem("array", "product_name", 0, productName)
            jsonArrayList = jsonArrayList + ("identification:" + Gson().toJson(identificationJSONArr))

            // Marks 5% once identification is collected, before the mode-dependent status read
            // starts.
            progress.floatValue = 0.05f
            step.intValue = 3

            // Collects each block of read data together with the reading progress
            val callDataReceive: (Double, String) -> Unit = { value, data ->
                jsonArrayList = jsonArrayList + data
                progress.floatValue = value.toFloat()
            }
            // The mode has to be set before the second readProductInfo() call, because that read is
            // interpreted in the selected mode. Infineon chips are read as NFC_B and all others as
            // IDENT.
            if (NfcSession.detectChip(productInfo.tagUid) == ChipVendor.INFINEON) {
                NfcSession.setMode(
                    ProductMode.NFC_B
                )
            } else {
                NfcSession.setMode(
                    ProductMode.IDENT
                )
            }
            // This read returns type and model again, now in the first two bytes of status data,
            // and they decide the branch below.
            val statusEvent = productInfo.readProductInfo()
            // A non-OK status read sets the result to false at the else branch further down, and
            // the read is shown as failed.
            if (statusEvent.code == ResponseCode.OK.code) {
                val statusData = statusEvent.data
                if (statusData != null) {
                    if (statusData.size >= 2) {
                        val productType = statusData[0].toInt()
                        val productModel = statusData[1].toInt()
                        // NFC_A and NFC_DALI skip this block and go to the capabilities reader at
                        // the final else. DMX, floor lamp, NFC_B and any other type stay here.
                        if (productType != ProductTypes.NFC_A.value && productType != ProductTypes.NFC_DALI.value) {
                            if (productType == ProductTypes.NFC_DMX.value) {
                                // The mode switches to DMX before the DMX session is used, so the
                                // reads below are interpreted for DMX.
                                NfcSession.setMode(
                                    ProductMode.DMX
                                )
                                val dmxSession = productInfo.dmxSession
                                // productInfo.tag must be non-null here or !! throws; the session
                                // reads through this connection from now on.
                                dmxSession.connection = productInfo.tag!!
                                dmxSession.status.deviceType = productType
                                dmxSession.status.deviceSubtype = productModel
                                val gson = Gson()
                                var mCapabilities = arrayOf<JsonDataItem>()
                                // Every branch builds the same capability list: one binary item
                                // per declared field of DeviceCapabilitiesFunctionBitsData whose
                                // name has no "$". support_aoc gets value 1 and every other field
                                // 0. The field order is whatever reflection returns.
                                dmxSession.capabilities.support_aoc = true
                                for (field in DeviceCapabilitiesFunctionBitsData::class.java.declaredFields) {
                                    if (!field.name.contains("$")) {
                                        if (field.name == "support_aoc") {
                                            mCapabilities = mCapabilities + JsonDataItem(
                                                "binary",
                                                "support_aoc",
                                                1,
                                                null
                                            )
                                        } else {
                                            mCapabilities = mCapabilities + JsonDataItem(
                                                "binary",
                                                field.name,
                                                0,
                                                null
                                            )
                                        }
                                    }
                                }
                                var embeddedDataJSONArr = arrayOf<JsonDataItem>()
                                // Only min_current, max_current and max_voltage are kept, renamed
                                // to minimum_current, maximum_current and maximum_voltage; any
                                // other item is dropped. The spec line is sent only when this read
                                // succeeds.
                                val propertiesEvent = dmxSession.connection.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME.value)
                                if (propertiesEvent.code == ResponseCode.OK.code) {
                                    for (item in gson.fromJson(propertiesEvent.json, Array<JsonDataItem>::class.java)!!) {
                                        if ("min_current" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "minimum_current",
                                                item.value,
                                                null
                                            )
                                        } else if ("max_current" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "maximum_current",
                                                item.value,
                                                null
                                            )
                                        } else if ("max_voltage" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "maximum_voltage",
                                                item.value,
                                                null
                                            )
                                        }
                                    }
                                    val embeddedData = gson.toJson(embeddedDataJSONArr)
                                    callDataReceive.invoke(
                                        0.0, "spec:" + gson.toJson(
                                            mCapabilities
                                        ) + "#" + embeddedData
                                    )
                                }
                                // The array is emptied so the AOC items do not mix with the spec
                                // items sent above.
                                embeddedDataJSONArr = arrayOf<JsonDataItem>()
                                // channel_01_current becomes aoc_current and channel_02_current
                                // becomes aoc_current_channel_02. with_two_channels is appended as
                                // 1 whenever this read succeeds, and progress jumps to 100%.
                                val aocCurrentEvent = dmxSession.connection.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value)
                                val isAocSupported = aocCurrentEvent.code == ResponseCode.OK.code
                                if (isAocSupported) {
                                    for (item in gson.fromJson(aocCurrentEvent.json, Array<JsonDataItem>::class.java)!!) {
                                        if ("channel_01_current" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "aoc_current",
                                                item.value,
                                                null
                                            )
                                        } else if ("channel_02_current" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "aoc_current_channel_02",
                                                item.value,
                                                null
                                            )
                                        }
                                    }
                                    callDataReceive.invoke(
                                        1.0, "aoc_data:" + gson.toJson(
                                            embeddedDataJSONArr + JsonDataItem(
                                                "binary",
                                                "with_two_channels",
                                                1,
                                                null
                                            )
                                        )
                                    )
                                }
                                // For DMX, only the AOC read decides success; a failed properties
                                // read just leaves out the spec line.
                                returnResult = isAocSupported
                            } else if (productType != ProductTypes.NFC_FLOOR_LAMP.value) {
                                if (productType == ProductTypes.NFC_B.value) {
                                    NfcSession.setMode(
                                        ProductMode.NFC_B
                                    )
                                    val nfcBSession = productInfo.nfcBSession
                                    // As with DMX, the tag becomes the session connection, and
                                    // type and model come from the status read rather than from
                                    // identification.
                                    nfcBSession.connection = productInfo.tag!!
                                    nfcBSession.status.deviceType = productType
                                    nfcBSession.status.deviceSubtype = productModel
                                    NfcSession.setMode(
                                        ProductMode.NFC_B
                                    )
                                    val gson = Gson()
                                    var mCapabilities = arrayOf<JsonDataItem>()
                                    nfcBSession.capabilities.support_aoc = true
                                    for (field in DeviceCapabilitiesFunctionBitsData::class.java.declaredFields) {
                                        if (!field.name.contains("$")) {
                                            if (field.name == "support_aoc") {
                                                mCapabilities = mCapabilities + JsonDataItem(
                                                    "binary",
                                                    "support_aoc",
                                                    1,
                                                    null
                                                )
                                            } else {
                                                mCapabilities = mCapabilities + JsonDataItem(
                                                    "binary",
                                                    field.name,
                                                    0,
                                                    null
                                                )
                                            }
                                        }
                                    }
                                    // The GTIN string must parse as a Long, or toLong throws
                                    // NumberFormatException and ends the read with an exception.
                                    val productGTINString = ProductCatalog.gtinOf(
                                        nfcBSession.status.deviceType,
                                        nfcBSession.status.deviceSubtype
                                    )
                                    var embeddedDataJSONArr = arrayOf<JsonDataItem>()
                                    // Splits the low 48 bits of the GTIN into six big-endian
                                    // bytes, gtin_num_01 first. For example 1108152157446 is
                                    // 0x010203040506 and gives 1, 2, 3, 4, 5, 6; higher bits are
                                    // dropped.
                                    embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                        "byte",
                                        "gtin_num_01",
                                        ((productGTINString.toLong() shr 40) and 0xffL).toInt(),
                                        null
                                    )
                                    embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                        "byte",
                                        "gtin_num_02",
                                        ((productGTINString.toLong() shr 32) and 0xffL).toInt(),
                                        null
                                    )
                                    embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                        "byte",
                                        "gtin_num_03",
                                        ((productGTINString.toLong() shr 24) and 0xffL).toInt(),
                                        null
                                    )
                                    embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                        "byte",
                                        "gtin_num_04",
                                        ((productGTINString.toLong() shr 16) and 0xffL).toInt(),
                                        null
                                    )
                                    embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                        "byte",
                                        "gtin_num_05",
                                        ((productGTINString.toLong() shr 8) and 0xffL).toInt(),
                                        null
                                    )
                                    // The six GTIN bytes reach the page as a line of their own.
                                    callDataReceive.invoke(0.05, "gtin_data:" + gson.toJson(
                                        embeddedDataJSONArr + JsonDataItem(
                                            "byte",
                                            "gtin_num_06",
                                            ((productGTINString.toLong() shr 0) and 0xffL).toInt(),
                                            null
                                        )
                                    ))
                                    val pwmEvent = nfcBSession.connection!!.readProduct(
                                        DataAddress.NFC_DATA_ADDR_FUNC_PWM_NAME.value
                                    )
                                    if (pwmEvent.code == ResponseCode.OK.code) {
                                        for (item in Gson().fromJson(
                                            pwmEvent.json,
                                            Array<JsonDataItem>::class.java
                                        )!!) {
                                            if ("tpwm" == item.name) {
                                                // the TPWM value is not used
                                            }
                                        }
                                    }

                                    // Both branches below assign these two variables before the
                                    // AOC step reads them.
                                    var dmaxCurrent: Int
                                    var completedSteps: Int
                                    // The tag supplies min_current and max_current; only
                                    // maxVoltage comes from the catalog entry below.
                                    val propertiesEvent = nfcBSession.connection!!.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME.value)
                                    if (propertiesEvent.code == ResponseCode.OK.code) {
                                        var minimumCurrent = 0
                                        // If no max_current item is present, dmaxCurrent stays 0.
                                        // The scaled term then becomes 0 and only the calibration
                                        // offset is left: model 1 below 4482 gives 18.218 / 0.9176
                                        // = 19.85, rounded to 20.
                                        dmaxCurrent = 0
                                        for (item in Gson().fromJson(propertiesEvent.json, Array<JsonDataItem>::class.java)!!) {
                                            if ("max_current" == item.name) {
                                                // nfcBSession.maxCurrent receives the maximum current as
                                                // well, so later readers of nfcBSession see the same
                                                // value.
                                                dmaxCurrent = item.value
                                                nfcBSession.maxCurrent = item.value
                                            } else if ("min_current" == item.name) {
                                                minimumCurrent = item.value
                                            }
                                        }
                                        // Looked up from type and subtype; only maxVoltage is used
                                        // from it in this branch.
                                        val productModelAttribute =
                                            ProductCatalog.dcPropertiesOf(
                                                nfcBSession.status.deviceType,
                                                nfcBSession.status.deviceSubtype
                                            )

                                        var nfcBDataJSONArr = arrayOf<JsonDataItem>()
                                        nfcBDataJSONArr = nfcBDataJSONArr + JsonDataItem(
                                            "short",
                                            "minimum_current",
                                            minimumCurrent,
                                            null
                                        )
                                        nfcBDataJSONArr = nfcBDataJSONArr + JsonDataItem(
                                            "short",
                                            "maximum_current",
                                            dmaxCurrent,
                                            null
                                        )
                                        // maxVoltage / 1000 is integer division, so 48500 becomes
                                        // 48.
                                        val embeddedData = gson.toJson(
                                            nfcBDataJSONArr + JsonDataItem(
                                                "short",
                                                "maximum_voltage",
                                                productModelAttribute.maxVoltage / 1000,
                                                null
                                            )
                                        )
                                        // The spec line sets progress to 50%, half of the two
                                        // NFC_B data steps.
                                        callDataReceive.invoke(
                                            0.5, "spec:" + gson.toJson(mCapabilities) + "#" + embeddedData
                                        )
                                        completedSteps = 1
                                    } else {
                                        // A failed properties read sends no spec line and leaves 0
                                        // for dmaxCurrent, so the AOC value becomes offset only,
                                        // as described above.
                                        dmaxCurrent = 0
                                        completedSteps = 0
                                    }

                                    // Whether this read succeeds is the only thing that decides
                                    // the NFC_B result; a failed properties read does not.
                                    val aocCurrentEvent = nfcBSession.connection!!.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value)
                                    val isAocSupported = aocCurrentEvent.code == ResponseCode.OK.code
                                    if (isAocSupported) {
                                        // Stays 0 if the AOC data has no aoc_current item.
                                        var productElectricalCurrent = 0
                                        for (item in Gson().fromJson(
                                            aocCurrentEvent.json,
                                            Array<JsonDataItem>::class.java
                                        )!!) {
                                            if ("aoc_current" == item.name) {
                                                productElectricalCurrent = item.value
                                            }
                                        }
                                        // The subtype picks the calibration curve below; models
                                        // other than 1, 2 and 3 use the plain scaling.
                                        val productModelNumber = nfcBSession.status.deviceSubtype.toInt()
                                        val measuredCurrent = productElectricalCurrent.toDouble()
                                        val productActualOutputCurrent: Double

                                        // Piecewise calibration of the measured AOC current for each product model
                                        if (productModelNumber == 1) {
                                            // Model 1 compares the raw integer against band
                                            // limits. With measured 4000 and dmaxCurrent 700: 4000
                                            // × 700 / 13560 = 206.49, plus 18.218 is 224.71,
                                            // divided by 0.9176 is 244.89, rounded to 245.
                                            productActualOutputCurrent = if (productElectricalCurrent < 4482) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 18.218) / 0.9176
                                            } else if (productElectricalCurrent < 5011) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 91.881) / 1.1884
                                            } else {
                                                (measuredCurrent * dmaxCurrent / 13560 + 10.205) / 0.9115
                                            }
                                        } else if (productModelNumber == 2) {
                                            // Model 2 uses seven bands, each an open interval
                                            // below its limit; the third band adds an offset
                                            // without dividing. With measured 4500 and dmaxCurrent
                                            // 700: 232.30 + 14.8 = 247.10, rounded to 247.
                                            productActualOutputCurrent = if (measuredCurrent < 3729.0) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 16.88) / 0.976
                                            } else if (measuredCurrent < 4244.0) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 87.6) / 1.52
                                            } else if (measuredCurrent < 4854.0) {
                                                measuredCurrent * dmaxCurrent / 13560 + 14.8
                                            } else if (measuredCurrent < 6604.0) {
                                                (measuredCurrent * dmaxCurrent / 13560 - 21.516) / 0.7701
                                            } else if (measuredCurrent < 7417.0) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 12.892) / 0.9231
                                            } else if (measuredCurrent < 7824.0) {
                                                (measuredCurrent * dmaxCurrent / 13560 + 534.2) / 3
                                            } else {
                                                (measuredCurrent * dmaxCurrent / 13560 - 3.5862) / 0.891
                                            }
                                        } else if (productModelNumber == 3) {
                                            // The middle band includes both 6602 and 6824. With
                                            // measured 6700 and dmaxCurrent 1000: 6700000 / 13560
                                            // = 494.10, plus 155.44 is 649.54, divided by 1.644 is
                                            // 395.10, rounded to 395.
                                            val scaledCurrent = measuredCurrent * dmaxCurrent / 13560
                                            productActualOutputCurrent = if (measuredCurrent < 6602.0) {
                                                (scaledCurrent + 5.357) / 0.9394
                                            } else if (6602.0 <= measuredCurrent && measuredCurrent <= 6824.0) {
                                                (scaledCurrent + 155.44) / 1.644
                                            } else {
                                                (scaledCurrent - 8.3556) / 0.8892
                                            }
                                        } else {
                                            // Other models get the scaled value only, e.g. 4000 ×
                                            // 700 / 13560 = 206.49, rounded to 206.
                                            productActualOutputCurrent = measuredCurrent * dmaxCurrent / 13560
                                        }
                                        // Math.round on a Double returns a Long, and halves round
                                        // up, so 206.5 gives 207 before toInt.
                                        val aocDataJSONArr = arrayOf(
                                            JsonDataItem(
                                                "short",
                                                "aoc_current",
                                                Math.round(productActualOutputCurrent).toInt(),
                                                null
                                            )
                                        )
                                        // completedSteps becomes 2 when the properties read also
                                        // succeeded, giving progress 1.0, and 1 when it failed,
                                        // giving 0.5.
                                        completedSteps++
                                        callDataReceive.invoke(
                                            completedSteps.toDouble() / 2,
                                            "aoc_data:" + gson.toJson(aocDataJSONArr)
                                        )
                                    }
                                    returnResult = isAocSupported
                                } else {
                                    // Covers types that are not NFC_A, DALI, DMX, floor lamp or
                                    // NFC_B; no data lines are added for them.
                                    returnResult = false
                                }
                            } else {
                                // The floor lamp mode is set before its session is used, as in the
                                // other branches.
                                NfcSession.setMode(
                                    ProductMode.FLOOR_LAMP
                                )
                                val floorLampSession = productInfo.floorLampSession
                                floorLampSession.connection = productInfo.tag!!
                                floorLampSession.status.deviceType = productType
                                floorLampSession.status.deviceSubtype = productModel
                                val gson = Gson()
                                var mCapabilities = arrayOf<JsonDataItem>()
                                floorLampSession.capabilities.support_aoc = true
                                for (field in DeviceCapabilitiesFunctionBitsData::class.java.declaredFields) {
                                    if (!field.name.contains("$")) {
                                        if (field.name == "support_aoc") {
                                            mCapabilities = mCapabilities + JsonDataItem(
                                                "binary",
                                                "support_aoc",
                                                1,
                                                null
                                            )
                                        } else {
                                            mCapabilities = mCapabilities + JsonDataItem(
                                                "binary",
                                                field.name,
                                                0,
                                                null
                                            )
                                        }
                                    }
                                }
                                var embeddedDataJSONArr = arrayOf<JsonDataItem>()
                                // Unlike NFC_B, all three spec values here come from the catalog,
                                // and nothing is read from the tag for them.
                                val productModelAttribute =
                                    ProductCatalog.dcPropertiesOf(
                                        floorLampSession.status.deviceType,
                                        floorLampSession.status.deviceSubtype
                                    )
                                embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                    "short",
                                    "minimum_current",
                                    productModelAttribute.minCurrent,
                                    null
                                )
                                embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                    "short",
                                    "maximum_current",
                                    productModelAttribute.maxCurrent,
                                    null
                                )
                                embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                    "short",
                                    "maximum_voltage",
                                    productModelAttribute.maxVoltage / 1000,
                                    null
                                )
                                val embeddedData = gson.toJson(embeddedDataJSONArr)
                                // The spec line is always sent for a floor lamp, with progress
                                // 0.0, before the only tag read of this branch.
                                callDataReceive.invoke(
                                    0.0, "spec:" + gson.toJson(
                                        mCapabilities
                                    ) + "#" + embeddedData
                                )
                                embeddedDataJSONArr = arrayOf<JsonDataItem>()
                                // The AOC values come from the mixed-data address.
                                // channel_01_max_aoc becomes aoc_current and channel_02_max_aoc
                                // becomes aoc_current_channel_02.
                                val aocCurrentEvent = floorLampSession.connection.readProduct(DataAddress.NFC_DATA_ADDR_FUNC_MIXED_DATA_NAME.value)
                                val isAocSupported = aocCurrentEvent.code == ResponseCode.OK.code
                                if (isAocSupported) {
                                    for (item in gson.fromJson(aocCurrentEvent.json, Array<JsonDataItem>::class.java)!!) {
                                        if ("channel_01_max_aoc" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "aoc_current",
                                                item.value,
                                                null
                                            )
                                        } else if ("channel_02_max_aoc" == item.name) {
                                            embeddedDataJSONArr = embeddedDataJSONArr + JsonDataItem(
                                                "short",
                                                "aoc_current_channel_02",
                                                item.value,
                                                null
                                            )
                                        }
                                    }
                                    callDataReceive.invoke(
                                        1.0, "aoc_data:" + gson.toJson(
                                            embeddedDataJSONArr + JsonDataItem(
                                                "binary",
                                                "with_two_channels",
                                                1,
                                                null
                                            )
                                        )
                                    )
                                }
                                // As with DMX, success depends only on this one read.
                                returnResult = isAocSupported
                            }
                        } else {
                            // NFC_A and DALI are read in MIXED mode through the capabilities
                            // reader. It receives the tag, type and model, then the shared
                            // collector, so its lines join the same list.
                            NfcSession.setMode(
                                ProductMode.MIXED
                            )
                            val deviceCapabilitiesReader = productInfo.capabilitiesReader
                            deviceCapabilitiesReader.mReader = productInfo.tag!!
                            deviceCapabilitiesReader.productInfo.deviceType = productType
                            deviceCapabilitiesReader.productInfo.deviceSubtype = productModel
                            // The reader's boolean becomes the result directly; its own progress
                            // values reach the dialog through the collector.
                            returnResult = deviceCapabilitiesReader.readCapabilities(callDataReceive)
                        }
                    }
                } else {
                    // A null data array after an OK status read counts as a failed read.
                    returnResult = false
                }
            } else {
                returnResult = false
            }

            if (returnResult) {
                // The read_completed marker is added only on success and is always the last line.
                jsonArrayList = jsonArrayList + "read_completed:true"

                // onDataRead runs on the UI thread with the list as it stands now. A null activity
                // skips this call, but the read still counts as successful.
                activity?.runOnUiThread { productInfo.onDataRead(jsonArrayList) }

                showError.value = false
                // Step 0 with showError false marks the success state for the dialog.
                step.intValue = 0
            } else {
                // The failure message comes from the read_failed resource and needs a non-null
                // activity.
                showError.value = true
                errorMessage.value = activity!!.getString(R.string.read_failed)
                step.intValue = 2
            }
        } else {
            // Reached when identification fails, so no mode is set and no further tag reads
            // happen.
            showError.value = true
            errorMessage.value = activity!!.getString(R.string.dont_support_this_product)

            Log.w(logTag, "Don't Support this chip.")

            step.intValue = 2
            returnResult = false
        }

        val event = DeviceEvent()
        // The code mirrors returnResult: OK only when a branch returned true.
        event.code = (if (returnResult) ResponseCode.OK else ResponseCode.ERROR).code
        event.eventName = "read_report"

        // Sent after the dialog state is updated and before the reset timer is started.
        callback?.handleEvent(event)

        // 2000 ms after every read, successful or not, the dialog goes back to the tips and hides.
        // A new Timer thread is started each time and ends once the reset has run.
        val resetTimer = Timer()
        resetTimer.schedule(2000L) { ResetTimerTask(0, this@NfcReadScreen).run(); resetTimer.cancel() }
    }

    /**
     * The hide event goes to callback before showDialog changes, so a listener still sees the
     * dialog state as shown.
     */
    fun hide() {
        val event = DeviceEvent()
        event.code = ResponseCode.OK.code
        event.eventName = "hide"

        callback?.handleEvent(event)

        showDialog.value = false
    }

    /**
     * As in hide, the event is sent first and the dialog state changes after it.
     */
    fun show() {
        val event = DeviceEvent()
        event.code = ResponseCode.OK.code
        event.eventName = "show"

        callback?.handleEvent(event)

        showDialog.value = true
    }

    /**
     * The names the page bridge and the close button use for show and hide.
     */
    fun openDialog() = show()

    fun closeDialog() = hide()

    /**
     * Called once the host has set activity and callback: the dialog stays hidden until the page
     * asks for a read.
     */
    fun initialize() {
        // Without this call, showDialog keeps its starting value true and the dialog appears at
        // first composition.
        showDialog.value = false
    }

    /**
     * The read dialog as the host draws it.
     */
    @Composable
    fun Content() {
        // Hands the current composer and a changed value of 0 to the composer-taking overload,
        // which wraps composeDialog.
        composeDialog(currentComposer, 0)
    }

    /**
     * The compiled forms of composeDialog, composeTipsAnimation and composeProgress, each in a
     * restart group of its own.
     */
    @JvmName("composeDialogCompiled")
    fun composeDialog(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, -1949207385, ReadDialogRestartLambda(this, changed)) { composeDialog() }

    @JvmName("composeTipsAnimationCompiled")
    fun composeTipsAnimation(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, 1524932311, TipsAnimationRestartLambda(this, changed)) { composeTipsAnimation() }

    fun ComposeProgress(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, -586371125, ReadProgressRestartLambda(this, changed)) { composeProgress() }

    @Composable
    fun composeProgress() {
        // The number is the truncated percent: progress 0.5 shows 50, and 0.057 shows 5.
        Column {
            Row {
                Text(
                    text = (progress.floatValue * 100).toInt().toString(),
                    color = Color(0xFFED6F21),
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = "%",
                    color = Color(0xFF21005D),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // Shown under the percent while the read runs.
            Text(
                text = stringResource(R.string.reading) + " ...",
                color = Color(0xFFED6F21),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun composeCompletedContent() {
        // Has no layout of its own, so the caller's container decides how the image and text are
        // arranged.
        Image(
            painter = painterResource(R.drawable.ic_right_icon),
            contentDescription = "right_green",
            modifier = Modifier.fillMaxWidth(0.3f)
        )

        Text(
            text = stringResource(R.string.operation_was_completed),
            color = Color(0xFF52C41A),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun composeErrorContent() {
        // Shows whatever errorMessage holds when drawn, either read_failed or
        // dont_support_this_product.
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = "error",
            modifier = Modifier.fillMaxWidth(0.3f)
        )

        Text(
            text = errorMessage.value,
            color = Color(0xFFE84026),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun composeTipsAnimation() {
        // The composition is null until loading finishes, and the animation repeats forever once
        // it is ready.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading)).value

        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(0.4f),
            iterations = LottieConstants.IterateForever
        )
        // The tips text is shown below the animation before a tag is read.
        Text(
            text = stringResource(R.string.nfc_read_write_tips),
            color = Color(0xFF1A1A1A),
            fontSize = 14.sp
        )
    }

    @Composable
    fun composeDialog() {
        // Draws nothing while showDialog is false. The empty onDismissRequest means a back press
        // or an outside tap cannot close it; only hide or closeDialog can.
        if (showDialog.value) {
            Dialog(onDismissRequest = {}, properties = DialogProperties()) {
                // The panel with the title, the content of the current step and the close button.
                ReadConfigContent(this)
            }
        }
    }
}

