/*
 * Runs a modal write dialog and the NFC write that feeds it. show() and hide() toggle isVisible,
 * which showDialog() reads to draw or drop the Compose dialog. writeData() parses the page's
 * command, checks the tag's product type against it, then writes each property through the session
 * that matches that type. During the write, stage, progress, hasError and errorMessage change, and
 * the stage views read them. Show, hide, write start and write end are reported to callback as
 * DeviceEvents, and each write ends with a task scheduled two seconds after its report.
 */
package com.norvira.nfc.app.activities.views

import android.app.Activity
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
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norvira.nfc.app.R
import com.norvira.nfc.app.activities.ActivityUtils
import com.norvira.nfc.app.activities.interfaces.BleActivityStatusListener
import com.norvira.nfc.app.products.ProductTypes
import com.norvira.nfc.app.products.models.JsonDataItem
import com.norvira.nfc.app.products.models.PropJsonType
import com.norvira.nfc.app.products.models.WritePropDataFromWebUIType
import com.google.gson.Gson
import evbezo.ResponseCode
import events.DeviceEvent
import nfc.NfcSession.setMode as setProductMode
import app.nfc.product.DataAddress
import app.nfc.product.ProductInfoReader
import app.nfc.product.ProductMode
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Holds its state in Compose state objects, so changes made during writeData() recompose whichever
 * views read them.
 */
class NfcWriteView {
    /**
     * Receives the show, hide, onWrite and write_report events; while it is null these events are
     * dropped and the dialog still works.
     */
    var callback: BleActivityStatusListener? = null
    /**
     * Starts true, but initialize() sets it false; showDialog() draws nothing while it is false.
     */
    val isVisible = mutableStateOf<Boolean>(true)
    val hasError = mutableStateOf<Boolean>(false)
    val errorMessage = mutableStateOf<String>("")
    /**
     * Fraction of the write done, read as 0 to 1 by showSavingProgress(), which multiplies by 100
     * and truncates, so 0.755 shows as 75.
     */
    val progress = mutableFloatStateOf(0f)
    /**
     * 1 before a write, 3 while saving, 0 after success, 2 after an error.
     */
    val stage = mutableIntStateOf(1)
    /**
     * Replaced by the text passed to show().
     */
    val tipText = mutableStateOf<String>("All")
    lateinit var activity: Activity

    /**
     * Shows the percentage in large digits with a separate % sign, then the saving label; it reads
     * progress, so every progress change recomposes it.
     */
    @Composable
    fun showSavingProgress() {
        Column {
            Row {
                Text(text = (progress.floatValue * 100).toInt().toString(), fontSize = 48.sp, color = Color(0xFFED6F21), fontWeight = FontWeight.Bold)
                Text(text = "%", fontSize = 28.sp, color = Color(0xFF21005D), fontWeight = FontWeight.Medium)
            }
            Text(text = stringResource(id = R.string.saving) + " ...", fontSize = 14.sp, color = Color(0xFFED6F21), fontWeight = FontWeight.Bold)
        }
    }

    /**
     * Emits an image and a text with no container of its own, so the caller's layout arranges
     * them; the image takes 30 percent of the available width.
     */
    @Composable
    fun showSuccess() {
        Image(
            painter = painterResource(id = R.drawable.ic_right_icon),
            contentDescription = "right_green",
            modifier = Modifier.fillMaxWidth(0.3f)
        )
        Text(text = stringResource(id = R.string.operation_was_completed), fontSize = 14.sp, color = Color(0xFF52C41A), fontWeight = FontWeight.Bold)
    }

    /**
     * Laid out like showSuccess(), with the error icon and the save_failed text; errorMessage is
     * not shown here.
     */
    @Composable
    fun showFailure() {
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = "error",
            modifier = Modifier.fillMaxWidth(0.3f)
        )
        Text(text = stringResource(id = R.string.save_failed), fontSize = 14.sp, color = Color(0xFFE84026), fontWeight = FontWeight.Bold)
    }

    /**
     * The animation loops forever; until the raw resource has loaded, the composition value is
     * null and the animation draws nothing.
     */
    @Composable
    fun showNfcTips() {
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading)).value
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(0.3f),
            iterations = LottieConstants.IterateForever
        )
        Text(text = stringResource(id = R.string.nfc_read_write_tips), fontSize = 14.sp, color = Color(0xFF1A1A1A))
    }

    @Composable
    fun showDialog() {
        // onDismissRequest does nothing, so back presses and taps outside leave isVisible true; in
        // this class only initialize() and hide() set it false.
        if (isVisible.value)
            Dialog(onDismissRequest = {}, properties = DialogProperties()) {
                // Passes the Composer of the dialog's content and no changed flags to the compiled
                // layout.
                writeConfigContent(currentComposer, 0)
            }
    }

    /**
     * Called once the host has set activity and callback: the dialog stays hidden until the page
     * opens it.
     */
    fun initialize() {
        isVisible.value = false
    }

    /**
     * The write dialog as the host draws it.
     */
    @Composable
    fun Content() {
        showDialog()
    }

    /**
     * The dialog's layout (WriteConfigContentLambda): title, scope, the current stage and the
     * close button.
     */
    fun writeConfigContent(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, 1730491822, WriteConfigRestartLambda(this, changed)) { WriteConfigContentLambda(this).invoke(currentComposer, 0) }

    /**
     * The compiled forms of the stage views.
     */
    @JvmName("showSavingProgressCompiled")
    fun showSavingProgress(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, -902371540, SavingProgressRestartLambda(this, changed)) { showSavingProgress() }

    /**
     * Each compiled form wraps its composable in the same restartable helper under its own fixed
     * key, and each one throws if composer is null.
     */
    @JvmName("showSuccessCompiled")
    fun showSuccess(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, 1092348756, SuccessRestartLambda(this, changed)) { showSuccess() }

    @JvmName("showFailureCompiled")
    fun showFailure(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, -1368840316, FailureRestartLambda(this, changed)) { showFailure() }

    @JvmName("showNfcTipsCompiled")
    fun showNfcTips(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, 2118930411, NfcTipsRestartLambda(this, changed)) { showNfcTips() }

    /**
     * Sends the hide event before isVisible is cleared; the event code is always OK.
     */
    fun hide() {
        var event = DeviceEvent()
        event.code = ResponseCode.OK.code
        event.eventName = "hide"
        callback?.handleEvent(event)
        isVisible.value = false
    }

    /**
     * params has the form "type,subtype:json", where json is an array of property objects;
     * "1,2:[...]" gives propertyType 1 and subType 2. Without a colon, substring(0, -1) throws,
     * and a non-number before the colon makes parseInt throw; either exception leaves this method
     * before write_report is sent.
     */
    fun writeData(params: String, reader: ProductInfoReader) {
        // This event object is sent as onWrite here and reused for write_report at the end.
        var event = DeviceEvent()
        event.code = ResponseCode.OK.code
        event.eventName = "onWrite"
        callback?.handleEvent(event)
        var colonIndex = params.indexOf(":")
        var mainCmd = params.substring(0, colonIndex).split(",")
        val propertyType = Integer.parseInt(mainCmd[0])
        val subType = Integer.parseInt(mainCmd[1])
        // Takes everything after the first colon, so colons inside the JSON are kept.
        var propertyList = params.substring(colonIndex + 1)
        // ret gates every later step: once it is false, no further write is tried and the end
        // report carries ERROR.
        var ret = true

        var checkHardware = reader.readProductInfo()
        // Only an ERROR code stops here; any other code falls through to the type check.
        if (checkHardware.code == ResponseCode.ERROR.code) {
            setReadError("Read Drive's infos was failed.")
            ret = false
        }
        // The type check runs when two or more bytes come back; a null or shorter reply skips it
        // and the write continues.
        if (ret && checkHardware.data != null && checkHardware.data!!.size >= 2) {
            var hardwareType = checkHardware.data!![0]
            var hardwareSubType = checkHardware.data!![1]
            // Example: params "5,1:..." against a tag whose first two bytes are 5 and 2 fails
            // here. The message set now is replaced by "Read failed: Write failed" at the end.
            if (propertyType != hardwareType.toInt() || subType != hardwareSubType.toInt()) {
                ret = false
                setReadError("Drive's subtype is not match.")
            }
        }

        if (ret) {
            // This local progress callback shadows the listener field for the rest of this block,
            // so callback.invoke here drives the progress bar; the field is used again only at the
            // final report.
            // It also switches the dialog to the progress stage (3).
            val callback = SliderChangeLambda(this)

            // A second read is needed here; this branch accepts two or more bytes, as the check
            // above does.
            var checkHardware = reader.readProductInfo()
            // Unlike the first read, any code other than OK fails this one.
            if (checkHardware.code == ResponseCode.OK.code) {
                if (checkHardware.data != null && checkHardware.data!!.size >= 2) {
                    var hardwareType = checkHardware.data!![0]
                    var hardwareSubType = checkHardware.data!![1]
                    // The first byte picks the branch; a type outside the four checked here ends
                    // with ret false.
                    if (hardwareType.toInt() == ProductTypes.NFC_A.value || hardwareType.toInt() == ProductTypes.NFC_DALI.value) {
                        // MIXED mode serves both NFC_A and NFC_DALI.
                        var mode = ProductMode.MIXED
                        mode.let {
                            setProductMode(mode)
                            // Throws if the reader holds no tag.
                            val tag = reader.tag!!
                            val capabilitiesReader = reader.capabilitiesReader
                            // The writes below go through capabilitiesReader.mReader, so it must
                            // hold the tag before the loop starts.
                            capabilitiesReader.mReader = tag
                            var step = 0;
                            var gsonLoaded = Gson()
                            // propertyList must be a JSON array of WritePropDataFromWebUIType;
                            // each entry is written to the address in its name, with its data
                            // serialised back to JSON.
                            var props = gsonLoaded.fromJson(propertyList, Array<WritePropDataFromWebUIType>::class.java)
                            // One extra step counts the check bytes written after the loop. With 3
                            // properties, progress goes 0.25, 0.5 and 0.75, then 1.0 once the
                            // check bytes are written.
                            var fullStep = props.size + 1
                            for (wrProp in props) {
                                // After a failed write the loop keeps iterating but skips every
                                // remaining entry.
                                if (ret) {
                                    val writeRet = capabilitiesReader.mReader.writeProduct(wrProp.name, gsonLoaded.toJson(wrProp.data))
                                    ret = writeRet.code == ResponseCode.OK.code
                                    if (ret) {
                                        step ++
                                        callback.invoke((step.toFloat() / fullStep).toDouble())
                                    }
                                }
                            }
                            if (ret) {
                                // The check bytes are written last, and only after every property
                                // was written. The same four values are written in the DMX and
                                // floor-lamp branches, so any change must be made in all three.
                                val checkBytes: Array<PropJsonType?> = arrayOfNulls(4)
                                checkBytes[0] = PropJsonType()
                                checkBytes[0]?.propName = "check_byte_01"
                                checkBytes[0]?.value = 170
                                checkBytes[1] = PropJsonType()
                                checkBytes[1]?.value = 85
                                checkBytes[1]?.propName = "check_byte_02"
                                checkBytes[2] = PropJsonType()
                                checkBytes[2]?.value = 90
                                checkBytes[2]?.propName = "check_byte_03"
                                checkBytes[3] = PropJsonType()
                                checkBytes[3]?.value = 165
                                checkBytes[3]?.propName = "check_byte_04"
                                val writeRet = capabilitiesReader.mReader.writeProduct(DataAddress.NFC_DATA_ADDR_COMMON_DIRTY_BYTES_CHECK_NAME.value, gsonLoaded.toJson(checkBytes))
                                ret = writeRet.code == ResponseCode.OK.code
                                if (ret) {
                                    step ++
                                    callback.invoke((step.toFloat() / fullStep).toDouble())
                                }
                            }
                        }
                    } else if (hardwareType.toInt() == ProductTypes.NFC_B.value) {
                        // NFC_B writes only the AOC value, converted from the page's current to a
                        // tag value. It does so only after the product identification read from
                        // the tag agrees with the session status.
                        var mode = ProductMode.NFC_B
                        mode.let {
                            setProductMode(mode)
                            val tag = reader.tag!!
                            // session.connection must hold the tag before the read and the write
                            // below.
                            val session = reader.nfcBSession
                            session.connection = tag
                            setProductMode(mode)
                            var gsonLoaded = Gson()
                            setProductMode(mode)
                            val readRet = session.connection!!.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_PRODUCT_IDENTIFICATION_NAME.value)
                            var gson = Gson()
                            var subTypeLoaded = 0
                            var deviceTypeLoaded = 0
                            // If this read fails, both loaded values stay 0, so the check below
                            // passes only when the session status also reports 0 for both.
                            if (readRet.code == ResponseCode.OK.code) {
                                val propTypes = gson.fromJson(readRet.json, Array<JsonDataItem>::class.java)!!
                                // The identification read back from the tag; the comparison below
                                // checks it against the session's status.
                                for (item in propTypes) {
                                    if (item.name == "device_subtype") {
                                        subTypeLoaded = item.value
                                    }
                                    if (item.name == "device_type") {
                                        deviceTypeLoaded = item.value
                                    }
                                }
                            }
                            // A mismatch sets ret false without a message of its own; the end of
                            // the method reports it as "Write failed".
                            if (session.status.deviceSubtype != subTypeLoaded || session.status.deviceType != deviceTypeLoaded) {
                                ret = false
                            } else {
                                // Only aoc_current entries inside the AOC property are used, and
                                // every other property is ignored in this branch. If several
                                // match, the last one wins; with none, aocCurrent stays 0 and
                                // still goes through the formula.
                                var props = gsonLoaded.fromJson(propertyList, Array<WritePropDataFromWebUIType>::class.java)!!
                                var aocCurrent = 0
                                for (wrProp in props) {
                                    if (wrProp.name == DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value) {
                                        for (subProp in wrProp.data) {
                                            if (subProp.propName == "aoc_current") {
                                                aocCurrent = subProp.value
                                            }
                                        }
                                    }
                                }
                                var wrProp = PropJsonType()
                                // ratedCurrent is used only by the fallback for subtypes other
                                // than 1, 2 and 3.
                                var ratedCurrent = session.maxCurrent
                                // Each known subtype maps aocCurrent through linear segments
                                // chosen by range, then scales by 13560 over 700 (subtype 1) or
                                // over 400 (subtypes 2 and 3). Example: subtype 1 with aocCurrent
                                // 300 falls in the last segment: (300 × 0.9115 − 10.205) × 13560 /
                                // 700 ≈ 5099.43.
                                var aocDouble = when (subTypeLoaded) {
                                    1 -> {
                                        if (aocCurrent < 272) {
                                            ((aocCurrent * 0.9176 - 18.218) * 13560 / 700)
                                        } else if (aocCurrent >= 272 && aocCurrent < 295) {
                                            ((aocCurrent * 1.1884 - 91.881) * 13560 / 700)
                                        } else {
                                            ((aocCurrent * 0.9115 - 10.205) * 13560 / 700)
                                        }
                                    }
                                    // Example: aocCurrent 200 lies in [158, 225), giving (200 ×
                                    // 0.7701 + 21.516) × 13560 / 400 ≈ 5950.67, which is written
                                    // as 5951.
                                    2 -> {
                                        if (aocCurrent < 130) {
                                            ((aocCurrent * 0.9760 - 16.88) * 13560 / 400)
                                        } else if (aocCurrent >= 130 && aocCurrent < 140) {
                                            ((aocCurrent * 1.5200 - 87.60) * 13560 / 400)
                                        } else if (aocCurrent >= 140 && aocCurrent < 158) {
                                            ((aocCurrent - 14.80) * 13560 / 400)
                                        } else if (aocCurrent >= 158 && aocCurrent < 225) {
                                            ((aocCurrent * 0.7701 + 21.516) * 13560 / 400)
                                        } else if (aocCurrent >= 225 && aocCurrent < 251) {
                                            ((aocCurrent * 0.9231 - 12.892) * 13560 / 400)
                                        } else if (aocCurrent >= 251 && aocCurrent < 255) {
                                            ((aocCurrent * 3.0 - 534.2) * 13560 / 400)
                                        } else {
                                            ((aocCurrent * 0.8910 + 3.5862) * 13560 / 400)
                                        }
                                    }
                                    // The middle segment here includes both 213 and 217, unlike
                                    // the half-open ranges of subtype 2.
                                    3 -> {
                                        if (aocCurrent < 213) {
                                            ((aocCurrent * 0.9394 - 5.357) * 13560 / 400)
                                        } else if (aocCurrent >= 213 && aocCurrent <= 217) {
                                            ((aocCurrent * 1.6440 - 155.44) * 13560 / 400)
                                        } else {
                                            ((aocCurrent * 0.8892 + 8.3556) * 13560 / 400)
                                        }
                                    }
                                    else -> {
                                        ((aocCurrent.toDouble() / ratedCurrent) * 13560)
                                    }
                                }
                                // Math.round rounds half up to a Long, and toInt narrows it, so
                                // 5099.43 becomes 5099. For other subtypes the value is aocCurrent
                                // / ratedCurrent × 13560, so 350 against 700 gives 6780.
                                wrProp.value = Math.round(aocDouble).toInt()
                                wrProp.propName = "aoc_current"

                                // Written as a one-element array that holds only aoc_current.
                                val json = gsonLoaded.toJson(arrayOf(wrProp))
                                val writeRet = session.connection!!.writeProduct(DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value, json!!)
                                ret = writeRet.code == ResponseCode.OK.code
                                // This branch does a single write, so progress jumps straight to
                                // 1.0, and no check bytes follow.
                                if (ret) {
                                    callback.invoke(1.0)
                                }
                            }
                        }
                    } else if (hardwareType.toInt() == ProductTypes.NFC_DMX.value) {
                        // DMX writes every property through dmxSession, after renaming the AOC
                        // entries to channel names.
                        var mode = ProductMode.DMX
                        mode.let {
                            setProductMode(mode)
                            val session = reader.dmxSession
                            session.connection = reader.tag!!
                            var gsonLoaded = Gson()
                            // props.size is the divisor here, with no extra step for the check
                            // bytes. Three properties give 1/3, 2/3 and 1.0, and the check-byte
                            // write then reports 1.0 again.
                            var props = gsonLoaded.fromJson(propertyList, Array<WritePropDataFromWebUIType>::class.java)!!
                            var step = 0;
                            for (wrProp in props) {
                                if (ret) {
                                    // Map the AOC property names to this device's channel names
                                    if (wrProp.name == DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value) {
                                        for (subProp in wrProp.data) {
                                            if (subProp.propName == "aoc_current") {
                                                // The renaming changes the deserialised objects in
                                                // place, so the JSON written below carries the new
                                                // names.
                                                subProp.propName = "channel_01_current"
                                            } else if (subProp.propName == "aoc_current_channel_02") {
                                                subProp.propName = "channel_02_current"
                                            }
                                        }
                                    }
                                    val writeRet = session.connection.writeProduct(wrProp.name, gsonLoaded.toJson(wrProp.data))
                                    ret = writeRet.code == ResponseCode.OK.code
                                    if (ret) {
                                        step ++
                                        callback.invoke((step.toFloat() / props.size).toDouble())
                                    }
                                }
                            }
                            if (ret) {
                                val checkBytes: Array<PropJsonType?> = arrayOfNulls(4)
                                checkBytes[0] = PropJsonType()
                                checkBytes[0]?.propName = "check_byte_01"
                                checkBytes[0]?.value = 170
                                checkBytes[1] = PropJsonType()
                                checkBytes[1]?.value = 85
                                checkBytes[1]?.propName = "check_byte_02"
                                checkBytes[2] = PropJsonType()
                                checkBytes[2]?.value = 90
                                checkBytes[2]?.propName = "check_byte_03"
                                checkBytes[3] = PropJsonType()
                                checkBytes[3]?.value = 165
                                checkBytes[3]?.propName = "check_byte_04"
                                val writeRet = session.connection.writeProduct(DataAddress.NFC_DATA_ADDR_COMMON_DIRTY_BYTES_CHECK_NAME.value, gsonLoaded.toJson(checkBytes))
                                ret = writeRet.code == ResponseCode.OK.code
                                if (ret) {
                                    callback.invoke((step.toFloat() / props.size).toDouble())
                                }
                            }
                        }
                    } else if (hardwareType.toInt() == ProductTypes.NFC_FLOOR_LAMP.value) {
                        // The floor lamp writes AOC entries as mixed data under channel max names
                        // and leaves out the dirty-bytes property.
                        var mode = ProductMode.FLOOR_LAMP
                        mode.let {
                            setProductMode(mode)
                            val session = reader.floorLampSession
                            session.connection = reader.tag!!
                            var gsonLoaded = Gson()
                            var step = 0
                            var props = gsonLoaded.fromJson(propertyList, Array<WritePropDataFromWebUIType>::class.java)
                            // fullStep counts one entry fewer than propertyList holds, which
                            // matches the number written when the list has exactly one dirty-bytes
                            // entry. With 3 entries, one of them dirty bytes, progress goes 0.5
                            // then 1.0.
                            var fullStep = props.size - 1
                            for (wrProp in props) {
                                if (ret) {
                                    // Map the AOC property names to this device's channel names and write them as mixed data
                                    if (wrProp.name == DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value) {
                                        for (subProp in wrProp.data) {
                                            if (subProp.propName == "aoc_current") {
                                                subProp.propName = "channel_01_max_aoc"
                                            } else if (subProp.propName == "aoc_current_channel_02") {
                                                subProp.propName = "channel_02_max_aoc"
                                            }
                                        }
                                        // The address is replaced on the same object, so both the
                                        // dirty-bytes check below and the write see the mixed-data
                                        // address.
                                        wrProp.name = DataAddress.NFC_DATA_ADDR_FUNC_MIXED_DATA_NAME.value
                                    }
                                    if (wrProp.name == DataAddress.NFC_DATA_ADDR_COMMON_DIRTY_BYTES_NAME.value) {
                                        // The entry is skipped without counting a step.
                                        continue
                                    }
                                    val writeRet = session.connection.writeProduct(wrProp.name, gsonLoaded.toJson(wrProp.data))
                                    ret = writeRet.code == ResponseCode.OK.code
                                    if (ret) {
                                        step ++
                                        callback.invoke((step.toFloat() / fullStep).toDouble())
                                    }
                                }
                            }
                            if (ret) {
                                val checkBytes: Array<PropJsonType?> = arrayOfNulls(4)
                                checkBytes[0] = PropJsonType()
                                checkBytes[0]?.propName = "check_byte_01"
                                checkBytes[0]?.value = 170
                                checkBytes[1] = PropJsonType()
                                checkBytes[1]?.value = 85
                                checkBytes[1]?.propName = "check_byte_02"
                                checkBytes[2] = PropJsonType()
                                checkBytes[2]?.value = 90
                                checkBytes[2]?.propName = "check_byte_03"
                                checkBytes[3] = PropJsonType()
                                checkBytes[3]?.value = 165
                                checkBytes[3]?.propName = "check_byte_04"
                                val writeRet = session.connection.writeProduct(DataAddress.NFC_DATA_ADDR_COMMON_DIRTY_BYTES_CHECK_NAME.value, gsonLoaded.toJson(checkBytes))
                                ret = writeRet.code == ResponseCode.OK.code
                                if (ret) {
                                    callback.invoke((step.toFloat() / fullStep).toDouble())
                                }
                            }
                        }
                    } else {
                        ret = false
                    }
                } else {
                    // A reply shorter than two bytes fails here, although the first check lets it
                    // pass.
                    ret = false
                }
            } else {
                ret = false
            }
        }

        // On success hasError is cleared and stage becomes 0. On failure, any message set earlier
        // in this call is overwritten.
        if (ret) {
            hasError.value = false
            stage.intValue = 0
        } else {
            setReadError("Write failed")
        }

        // The report reuses the onWrite event with its code and name replaced.
        event.code = if (ret) ResponseCode.OK.code else ResponseCode.ERROR.code
        event.eventName = "write_report"
        callback?.handleEvent(event)
        // The page hears that the write is over, whatever its outcome.
        reader.tag?.notifyWriteFinished()
        // Runs 2000 ms after the report is sent; the timer's thread then ends.
        val resetTimer = Timer()
        // ResetTimerTask is given 1 and this view. Each call to writeData() schedules its own
        // timer, so two writes less than 2000 ms apart run the task twice.
        resetTimer.schedule(2000) { ResetTimerTask(1, this@NfcWriteView).run(); resetTimer.cancel() }
    }

    /**
     * Sets all three error fields together. Callers pass only the reason and the prefix is added
     * here, so "Write failed" is stored as "Read failed: Write failed".
     */
    fun setReadError(errorMsg: String) {
        hasError.value = true
        errorMessage.value = "Read failed: ".plus(errorMsg)
        stage.intValue = 2
    }

    /**
     * Sends show before making the dialog visible and storing tips. stage, progress and the error
     * fields are not touched here, so they keep their values from the previous write.
     */
    fun show(tips: String) {
        var event = DeviceEvent()
        event.code = ResponseCode.OK.code
        event.eventName = "show"
        callback?.handleEvent(event)
        isVisible.value = true
        tipText.value = tips
    }
}
