package com.norvira.nfc.app.activities.interfaces

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import com.norvira.nfc.app.R
import com.norvira.nfc.app.services.BleService
import com.norvira.nfc.app.services.BleBinder

public class BleServiceConnection(
    public val activity: BleActivity
) : ServiceConnection {

    public override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        activity.run {
            Log.d(logTag, "BLE Service connected!")
            // Throws if the binder is null or not the service's BleBinder. Nothing after this
            // line runs in that case.
            bleService = (service as BleBinder).service
            kotlin.jvm.internal.i_2.m()
            // The manager is created only once and is reused on later reconnects.
            if (bleService!!.bluetoothManager == null) {
                // Initialize a bluetooth manager
                bleService!!.bluetoothManager =
                    bleService!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            }
            var initializeServiceSuccessfully = true
            val bluetoothManager = bleService!!.bluetoothManager!!
            bleService!!.bluetoothAdapter = bluetoothManager.adapter
            // With no adapter the scanner stays unset. Only a toast follows, and setup continues.
            if (bleService!!.bluetoothAdapter == null) {
                initializeServiceSuccessfully = false
            } else {
                bleService!!.bluetoothLeScanner = bleService!!.bluetoothAdapter!!.bluetoothLeScanner
            }
            if (!initializeServiceSuccessfully) {
                Toast.makeText(
                    this, getString(R.string.init_ble_service_failed), Toast.LENGTH_SHORT
                ).show()
            }
            // ensures Bluetooth is available on the device and it is enabled.
            val bluetoothAdapter = bleService?.bluetoothAdapter
            // A null adapter also counts as disabled, so the enable request is launched then too.
            val isBluetoothEnabled = bleService != null
                    && bluetoothAdapter != null && bluetoothAdapter.isEnabled
            if (!isBluetoothEnabled) {
                // If bluetooth is not enabled, show dialog to let the user turn on bluetooth
                val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothLauncher.launch(enableBluetoothIntent)
            }
            Log.d(logTag, "BleServiceBroadcastReceiver register!")
            // On Android 13 and later the receiver is registered as not exported, so other apps
            // can't send it the service's events.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mBleServiceBroadcastReceiver, BleActivity.createIntentFilter(this), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(mBleServiceBroadcastReceiver, BleActivity.createIntentFilter(this))
            }
            // Scanning starts even when the adapter is null or disabled and the enable request is
            // still pending.
            bleService!!.startScan()
            // Skipped when cardDevice or its bleAdapter is null. Otherwise cardDevice.bleAdapter holds
            // its own reference to the service.
            cardDevice?.bleAdapter?.bleService = bleService!!
        }
    }

    public override fun onServiceDisconnected(name: ComponentName?) {
        activity.run {
            Log.d(logTag, "BLE Service disconnected!")
            // Only the activity's reference is cleared here. The receiver stays registered.
            bleService = null
        }
    }

}
