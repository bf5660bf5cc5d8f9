/*
 * Runs a bound Android service that scans for Bluetooth LE devices, pairs with one or connects to
 * it over GATT, and reports events to the rest of the app as broadcasts. Clients reach it through
 * the binder returned by onBind. startScan and stopScan drive the shared bluetoothLeScanner field
 * together with scanTimer. connect ends any scan and any earlier GATT link before it opens a new
 * one. The callback, timer and binder objects each receive this service, so their results come
 * back through its fields and broadcast helpers. Scanning and connecting do nothing while
 * bluetoothAdapter is null.
 */
package com.norvira.nfc.app.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;


@SuppressLint("MissingPermission")
public final class BleService extends Service {
    public static final int $stable = 0;

    /**
     * The current GATT link; it is disconnected before each new connect attempt and again in
     * onUnbind.
     */
    public BluetoothGatt bluetoothGatt;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeScanner bluetoothLeScanner;
    public String deviceAddress;
    /**
     * The same callback instance is passed to startScan and stopScan, which the platform uses to
     * match a stop to the running scan.
     */
    public final ScanCallbackImpl scanCallback = new ScanCallbackImpl(this);
    public final ScanTimer scanTimer = new ScanTimer(this);
    public final GattCallbackImpl gattCallback = new GattCallbackImpl(this);
    public final BleBinder binder = new BleBinder(this);

    /**
     * Static helper for callers holding the service; the intent carries the characteristic UUID as
     * a string and the raw value bytes, unparsed.
     */
    public static final void broadcastData(BleService service, BluetoothGattCharacteristic characteristic, byte[] data) {
        Intent intent = new Intent("com.norvira.iotlnk.ble.ACTION_DATA_AVAILABLE");
        intent.putExtra("char_uuid", characteristic.getUuid().toString());
        intent.putExtra("data", data);
        service.sendBroadcast(intent);
    }

    /**
     * Sends a bare action intent; data may be null, as both calls in this file pass it.
     */
    public final void broadcastAction(String action, String data) {
        Intent intent = new Intent(action);
        intent.putExtra("data", data);
        sendBroadcast(intent);
    }

    /**
     * The old link is dropped and the scan stopped before the new device is looked up, so an
     * invalid address, which makes getRemoteDevice throw IllegalArgumentException, still leaves
     * the earlier link disconnected.
     */
    public final void connect(String address) {
        BluetoothGatt bluetoothGatt = this.bluetoothGatt;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        stopScan();
        BluetoothDevice device = null;
        if (this.bluetoothAdapter != null) {
            device = this.bluetoothAdapter.getRemoteDevice(address);
        }
        if (device != null) {
            // A device that is not bonded yet is paired first instead of connected
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                device.createBond();
                return;
            }
            this.deviceAddress = address;
            // autoConnect false requests a direct connection; deviceAddress is only updated on
            // this path, so a bonding attempt keeps the previous address.
            this.bluetoothGatt = device.connectGatt(this, false, this.gattCallback);
        }
    }

    public final void startScan() {
        broadcastAction("com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_STARTED", null);
        // Clears any running scan and pending timer first, so a repeated call does not start a
        // second scan with the same callback.
        stopScan();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).setMatchMode(ScanSettings.MATCH_MODE_STICKY).build();
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BluetoothAdapter bluetoothAdapter2 = this.bluetoothAdapter;
            // The scanner is fetched only while Bluetooth is on; otherwise the field keeps its
            // earlier value.
            this.bluetoothLeScanner = bluetoothAdapter2.getBluetoothLeScanner();
        }
        BluetoothLeScanner bluetoothLeScanner = this.bluetoothLeScanner;
        if (bluetoothLeScanner != null) {
            // A null filter list reports every advertiser in range.
            bluetoothLeScanner.startScan(null, settings, this.scanCallback);
        }
        this.scanTimer.start();
    }

    public final void stopScan() {
        broadcastAction("com.norvira.iotlnk.ble.ACTION_BLE_DISCOVERY_FINISH", null);
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BluetoothLeScanner bluetoothLeScanner = this.bluetoothLeScanner;
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(this.scanCallback);
            }
        }
        // The timer is cancelled whether or not the scanner could be stopped.
        this.scanTimer.cancel();
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        Log.d("BleService", "Bind to Service.");
        return this.binder;
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        BluetoothGatt bluetoothGatt = this.bluetoothGatt;
        // Only a non-null link whose deviceAddress is not the text "null" is disconnected; a Java
        // null address does not equal "null", so that case still disconnects.
        if (bluetoothGatt != null && !"null".equals(this.deviceAddress) && bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        // Returns the Service default, false, so onRebind is not called for later binds.
        return super.onUnbind(intent);
    }
}
