/*
 * Forwards every scan result straight to BleService.broadcastAction, with no filtering, so a
 * device seen again and again is reported each time.
 */
package com.norvira.nfc.app.services;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;


/**
 * Reports each device the scan finds as ACTION_FOUND with "data" = "<mac>#<name>", which
 * BleActivity splits at the first '#'.
 */
@SuppressLint("MissingPermission")
public final class ScanCallbackImpl extends ScanCallback {
    public final BleService service;

    public ScanCallbackImpl(BleService service) {
        this.service = service;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        // A device with no name gives "null" after the '#', since Java string concatenation writes
        // null that way.
        service.broadcastAction("com.norvira.iotlnk.ble.ACTION_FOUND", device.getAddress() + "#" + device.getName());
    }
}
