/*
 * Draws the BLE activity's screen: while bluetoothEnableState is true, a dialog lists the scanned
 * devices and lets the user start a scan, connect by tapping an entry, and close or confirm. The
 * list reads discoveredDevices, connectionStatus and isConnected from the activity while it is
 * composed. Both buttons can hide the dialog by setting bluetoothEnableState to false, and Close
 * finishes the activity instead when nothing is connected. A callable class fits the overlay to a
 * (PaddingValues, Composer, Int) signature and runs it with the composer it is given.
 */
package com.norvira.nfc.app.activities.interfaces

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.norvira.nfc.app.R

/**********************************************************************************************
 * BleScreenOverlayContent - Container for BLE type screens and the device selection dialog.
 */
@Composable
fun BleActivity.BleScreenOverlayContent(it: PaddingValues) {
    // The dialog is composed only while this flag is true, and the Close and OK buttons below set
    // it to false to remove it.
    if (bluetoothEnableState.value) {
        // The empty onDismissRequest means tapping outside or pressing back does nothing, so the
        // dialog is left only through the Close and OK buttons.
        Dialog(onDismissRequest = {}) {
            // The qualified this names the BleActivity receiver of this extension, because the
            // Dialog content lambda has no receiver of its own.
            BleScreenContent(this@BleScreenOverlayContent)
        }
    }
    // These are drawn after the dialog, and each one (writeDialog, readDialog, webViewHost) is skipped when it is null.
    writeDialog?.Content()
    readDialog?.Content()
    // Content takes the composer and change flags as explicit arguments, so the current composer
    // is passed along with 0 as the flags.
    webViewHost?.Content(currentComposer, 0)
}

/**
 * Dialog listing the scanned BLE devices with scan, close and confirm actions.
 */
@Composable
private fun BleScreenContent(activity: BleActivity) {
    // Clipping comes before the background, so the white fill is drawn with the 16 dp rounded
    // corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pins the title to the left edge and Scan to the right edge of a row
            // that is 90% of the card's width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(8.dp)
                    .height(32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.select_ble_dev),
                    color = Color(0xFF0A59F7),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Tapping Scan calls startBleScan; the list refills from discoveredDevices.
                Text(
                    text = stringResource(R.string.scan),
                    modifier = Modifier.clickable { activity.startBleScan() },
                    color = Color(0xFFE84026),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The height is fixed at 240 dp while each entry is 64 dp, so about 3.75 entries show
            // at once and longer lists scroll.
            LazyColumn(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFEEEEEE))
                    .height(240.dp)
                    .fillMaxWidth(0.9f)
            ) {
                // The items are a list copied from discoveredDevices. For each pair, first is the
                // value passed to connectDevice and matched against connectionStatus, and the text
                // shows second, then first.
                val devices = activity.discoveredDevices.toList()
                // No key is given, so entries are tracked by position, and a tap anywhere in the
                // 64 dp entry connects to that device.
                items(devices) { device ->
                    Column(
                        modifier = Modifier
                            .clickable { activity.connectDevice(device.first) }
                            .height(64.dp)
                            .fillMaxWidth()
                    ) {
                        // The entry of the currently connected device is highlighted
                        val connected = device.first == activity.connectionStatus.value && activity.isConnected.value
                        // For example, a pair with first "X1" and second "Tag" reads "Tag X1   "
                        // when not connected and "Tag X1   Connected!" when connected. The
                        // paddings come after the background, so the colored area includes them.
                        Text(
                            text = "${device.second} ${device.first}   ${if (connected) "Connected!" else ""}",
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(if (connected) Color.Green else Color(0x33000000))
                                .padding(vertical = 14.dp)
                                .padding(8.dp),
                            color = if (connected) Color.White else Color.Black
                        )
                        // A 1 dp, nearly transparent line separates one entry from the next.
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp),
                            color = Color(0x11000000)
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Close depends on the connection: when connected it hides the dialog and stops
                // the scan, and when not connected it leaves the screen.
                Button(
                    onClick = {
                        if (activity.isConnected.value) {
                            // The dialog is hidden even when bleService is null, in which case no
                            // scan is stopped.
                            activity.bluetoothEnableState.value = false
                            activity.bleService?.let { service ->
                                Log.w("TAG", "### Stop BLE Scan ####")
                                service.stopScan()
                            }
                        } else {
                            // Without a connection there is nothing to return to, so the whole
                            // activity is finished instead of just hiding the dialog.
                            activity.finish()
                        }
                    },
                    modifier = Modifier.width(120.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0xFFE84026)
                    )
                ) {
                    Text("Close")
                }
                // OK is enabled only while isConnected is true, so it cannot be pressed before a
                // connection exists. It stops the scan first and then hides the dialog.
                Button(
                    onClick = {
                        activity.bleService?.let { service ->
                            Log.w("TAG", "### Stop BLE Scan ####")
                            service.stopScan()
                        }
                        activity.bluetoothEnableState.value = false
                    },
                    modifier = Modifier.width(120.dp),
                    enabled = activity.isConnected.value,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0xFF0A59F7)
                    )
                ) {
                    Text("OK")
                }
            }
        }
    }
}

/**
 * The compiled form renderContent hands to the Scaffold as its content: the overlay above, for the
 * Scaffold's inner padding.
 */
class BleScreenOverlayContent(private val activity: BleActivity) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The padding is captured in a composable lambda, which is then run with the given composer.
     * The changed argument is not forwarded, and 0 is passed in its place.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { activity.BleScreenOverlayContent(padding) }
        // The cast lets the composable lambda be called directly with a composer and flags, and
        // the warning is suppressed because this function type cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
