/*
 * Hosts the BLE device screen. onCreate binds BleService, builds the card device, product reader,
 * read and write dialogs and web view host, and sets the Compose content. The broadcast receiver
 * updates the mutable states and the SnapshotStateMap as scan, connection and bond broadcasts
 * arrive, and the screen that reads them recomposes on each change. Data from one characteristic
 * UUID is passed to the card device's BLE adapter through FrameReceiveLauncher. onDestroy sets
 * status to the stop value, then unregisters the receiver, unbinds the service and destroys the
 * web view.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.norvira.nfc.app.activities.interfaces

import androidx.compose.runtime.Composer
import androidx.activity.compose.setContent
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.n0_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.norvira.nfc.app.R
import com.norvira.nfc.app.activities.views.NfcReadScreen
import com.norvira.nfc.app.activities.views.NfcWriteView
import com.norvira.nfc.app.activities.views.WebViewHost
import com.norvira.nfc.app.adapters.FrameReceiveLauncher
import com.norvira.nfc.app.services.BleService
import evbezo.BleCardDevice
import app.nfc.product.ProductInfoReader
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Scaffold
import androidx.compose.runtime.SideEffect
import kotlinx.coroutines.runBlocking

@SuppressLint("MissingPermission")
class BleActivity : ComponentActivity() {
    val logTag = "TAG:" + BleActivity::class.java.name

    /**
     * Starts true, and the disconnect branch restarts scanning or asks to enable Bluetooth only
     * while it is false.
     */
    val bluetoothEnableState = mutableStateOf(true)
    // BLE Devices - key : mac, value : device_name
    val discoveredDevices = SnapshotStateMap<String, String>()
    /**
     * Holds the connected module's MAC after a connect broadcast; it starts as the text "null",
     * and a disconnect sets it to "NULL".
     */
    val connectionStatus = mutableStateOf("null")
    val isConnected = mutableStateOf(false)

    var webViewHost: WebViewHost? = null
    @JvmField var cardDevice: BleCardDevice? = null
    var bleService: BleService? = null
    @JvmField var readDialog: NfcReadScreen? = null
    @JvmField var writeDialog: NfcWriteView? = null
    var bleDataSession: ProductInfoReader? = null
    // The product session under the name the worker loop and the write use.
    val newProduct: ProductInfoReader get() = bleDataSession!!

    @JvmField @Volatile var status = DeviceStatus.RUNNING_STATUS.value
    @JvmField val workerThread = Thread(BleActivityRunnable(this, 0))
    /**
     * This one listener is assigned as the callback of both dialogs in onCreate.
     */
    val dialogListener = BleActivityStatusListener(this)
    val webJsBridge = WebJsBridge(this, 0)

    /**
     * A null intent or null action returns at once, and any action with no branch below is
     * ignored.
     */
    val mBleServiceBroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent) return
            val action = intent.action ?: return
            when(action) {
                "com.norvira.iotlnk.ble.ACTION_FOUND" -> {
                    val bleInfo = intent.getStringExtra("data")
                    bleInfo?.let {
                        // Each found device arrives as one string split at the first '#', so
                        // "11:22:33:44:55:66#Sensor" stores key "11:22:33:44:55:66" with value
                        // "Sensor". A MAC seen again overwrites its stored name.
                        val separatorIndex = it.indexOf('#')
                        discoveredDevices.put(
                            it.substring(0, separatorIndex),
                            it.substring(separatorIndex + 1))
                    }
                }
                "com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_FINISH" -> {
                    Toast.makeText(applicationContext, getString(R.string.finish_scan_ble), Toast.LENGTH_SHORT).show()
                }
                "com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_STARTED" -> {
                    // A new scan clears the map, so only devices found in this scan are listed.
                    discoveredDevices.clear()
                }
                "com.norvira.iotlnk.ble.ACTION_GATT_CONNECTED" -> {
                    // Scanning is stopped before the connection is recorded, and this step is
                    // skipped while no service is bound.
                    bleService?.let { service ->
                        Log.w("TAG", "### Stop BLE Scan ####")
                        service.stopScan()
                    }
                    val moduleMac = intent.getStringExtra("data")
                    if (moduleMac != null) {
                        connectionStatus.value = moduleMac
                        isConnected.value = true
                        // The name is looked up by MAC, so a MAC missing from discoveredDevices
                        // yields null and the toast text ends in "null".
                        Toast.makeText(context,
                            getString(R.string.connected_to) + " " + discoveredDevices[moduleMac],
                            Toast.LENGTH_SHORT).show()
                    }
                }
                "com.norvira.iotlnk.ble.ACTION_GATT_DISCONNECTED" -> {
                    // A disconnect resets the status, the connected flag and the device list
                    // together.
                    connectionStatus.value = "NULL"
                    isConnected.value = false
                    discoveredDevices.clear()
                    Toast.makeText(this@BleActivity, getString(R.string.ble_disconnected) + "!", Toast.LENGTH_SHORT).show()
                    // This acts only when bluetoothEnableState is false. It sets the flag back to
                    // true, then restarts scanning if the adapter exists and is on, or else
                    // launches the system request to enable Bluetooth.
                    if (!bluetoothEnableState.value) {
                        bluetoothEnableState.value = true
                        if (bleService?.bluetoothAdapter != null && bleService?.bluetoothAdapter?.isEnabled == true) {
                            bleService?.startScan()
                        } else {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            // enableBluetoothLauncher has an empty callback, so the user's answer
                            // to this request is not acted on here.
                            enableBluetoothLauncher.launch(enableBtIntent)
                            Toast.makeText(this@BleActivity, getString(R.string.please_enable_your_bluetooth),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                "com.norvira.iotlnk.ble.ACTION_DATA_AVAILABLE" -> {
                    val charUUID = intent.getStringExtra("char_uuid")
                    val charValue = intent.getByteArrayExtra("data")
                    if (charValue != null) {
                        // Only values from this one characteristic are forwarded; data from any
                        // other UUID, or an intent with no byte array, is dropped.
                        if(charUUID == "2d8f4662-8acb-11ea-ab12-0800200c9a66")
                            // runBlocking blocks the thread running onReceive until the
                            // FrameReceiveLauncher block completes.
                            cardDevice?.let{ cDevice -> cDevice.bleAdapter?.let{
                                // The frame is passed on only when both cardDevice and its
                                // adapter exist.
                                runBlocking(block = FrameReceiveLauncher(it, charValue, null))
                            }}
                    }
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device : BluetoothDevice? = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // A missing bond-state extra yields -1, which matches no branch.
                    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    when(state){
                        BluetoothDevice.BOND_BONDING -> {
                            Log.e(logTag,"ING BOND Status!" + " " + state)
                        }
                        BluetoothDevice.BOND_BONDED -> {
                            // Once bonding completes, the service connects to the bonded device's
                            // address; the BONDING and NONE states are only logged.
                            device?.let { dvc -> bleService?.connect(dvc.address) }
                        }
                        BluetoothDevice.BOND_NONE -> {
                            Log.e(logTag,"cancel BOND Status!" + " " + state)
                        }
                    }
                }
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    Log.e(logTag,"Req BOND Status!")
                }
            }
        }
    }

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, before the activity is STARTED, as registerForActivityResult requires.
     */
    val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    val serviceConnection = BleServiceConnection(this)
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // BIND_AUTO_CREATE starts the service if it is not already running. bleService stays null
        // until it is assigned, and every use of it goes through ?., so calls made before then do
        // nothing.
        bindService(Intent(this, BleService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        // cardDevice must be set before bleDataSession and webViewHost, which read it
        // with !! and would throw if it were null.
        cardDevice = BleCardDevice(this)
        bleDataSession = ProductInfoReader().apply { tag = cardDevice!! }
        // Each dialog gets this activity and the shared dialogListener before its initialize runs.
        readDialog = NfcReadScreen().apply { activity = this@BleActivity
            callback = dialogListener }
        readDialog?.initialize()
        writeDialog = NfcWriteView().apply {
            activity = this@BleActivity; callback = dialogListener }
        writeDialog?.initialize()
        webViewHost = WebViewHost(cardDevice!!)
        // cardDevice and webViewHost refer to each other, so both links are set here.
        cardDevice!!.webView = webViewHost!!
        cardDevice!!.listener = webJsBridge
        // Because this activity is passed as the lifecycle owner, the back callback is active only
        // while the activity is at least STARTED and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, n0_2(this, 2))
        // ThemeWrapperLambda becomes the root composable, held by composableLambdaInstance under a
        // fixed key.
        setContent(androidx.compose.runtime.internal.composableLambdaInstance(1196152687, true, ThemeWrapperLambda(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the worker's scan loop.
        status = DeviceStatus.STOP_STATUS.value
        // The receiver is unregistered before the service is unbound, and the WebView is destroyed
        // last; that step is skipped when webViewHost or its webView is null.
        unregisterReceiver(mBleServiceBroadcastReceiver)
        unbindService(serviceConnection)
        webViewHost?.let {
            it.webView?.destroy()}}

    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun createIntentFilter(activity: BleActivity) = IntentFilter().apply {
            addAction("com.norvira.iotlnk.ble.ACTION_GATT_CONNECTED")
            addAction("com.norvira.iotlnk.ble.ACTION_GATT_DISCONNECTED")
            addAction("com.norvira.iotlnk.ble.ACTION_FOUND")
            addAction("com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_STARTED")
            addAction("com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_FINISH")
            addAction("com.norvira.iotlnk.ble.ACTION_GATT_SERVICES_DISCOVERED")
            addAction("com.norvira.iotlnk.ble.ACTION_DATA_AVAILABLE")
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // The device dialog's "Scan" link and row taps.
    fun startBleScan() {
        // This and connectDevice do nothing while bleService is null.
        bleService?.startScan()
    }

    fun connectDevice(address: String) {
        bleService?.connect(address)
    }

    /**
     * Root composable for the screen, opened as a restart group so that Compose can rerun only
     * this function. It reads the hosting View from LocalView and passes it to BleStatusBarLambda
     * as a SideEffect, which runs after each successful composition.
     */
    fun renderContent(composer: Composer, changed: Int) {
        composer.startRestartGroup(-75474380)
        val view = composer.consume(LocalView) as View
        SideEffect(BleStatusBarLambda(this, view), composer)
        // The white full-size background lies under a Scaffold whose only filled slot is the
        // content lambda wrapping BleScreenOverlayContent.
        val modifier = Modifier.fillMaxSize().background(Color.White)
        val content = composableLambda(composer, 2036327734, true, BleScreenOverlayContent(this))
        Scaffold(modifier, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content,
            composer, 6, 12582912, 131070)
        // Restart the content with the same arguments on recomposition
        val scope = composer.endRestartGroup()
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition, and in that case no restart lambda is registered.
        if (scope != null) {
            scope.updateScope(ContentRestartLambda(this, changed))
        }
    }
}
