/*
 * Drives the reader connection through three steps, each reported by a broadcast from the shared
 * BleService. On connect it broadcasts and starts service discovery; when discovery ends it turns
 * on notifications for the read characteristic and broadcasts again. From then on every notified
 * value, and every successful read, goes to BleService.broadcastData.
 */
package com.norvira.nfc.app.services;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;


import java.util.UUID;

/**
 * Turns the reader's GATT events into the service's broadcasts: connected and disconnected carry
 * the reader's address; once the services are found, the read characteristic's notifications are
 * switched on, and each value it sends goes out as ACTION_DATA_AVAILABLE.
 */
@SuppressLint("MissingPermission")
public final class GattCallbackImpl extends BluetoothGattCallback {
    /**
     * The reader's own GATT service; the read characteristic is looked up inside it.
     */
    private static final UUID SERVICE_UUID = UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66");
    // The Client Characteristic Configuration descriptor, which turns notifications on.
    private static final UUID CCC_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final BleService service;

    public GattCallbackImpl(BleService service) {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Other states, such as connecting or disconnecting, broadcast nothing.
        String address = gatt.getDevice().getAddress();
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            service.broadcastAction("com.norvira.iotlnk.ble.ACTION_GATT_CONNECTED", address);
            // Discovery starts only after a connect; its outcome arrives in onServicesDiscovered.
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            service.broadcastAction("com.norvira.iotlnk.ble.ACTION_GATT_DISCONNECTED", address);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // status is not checked: a failed discovery finds no service here and goes straight to the
        // broadcast.
        BluetoothGattService readerService = gatt.getService(SERVICE_UUID);
        if (readerService != null) {
            BluetoothGattCharacteristic characteristic = readerService.getCharacteristic(READ_CHARACTERISTIC_UUID);
            // setCharacteristicNotification only enables delivery on the phone; the descriptor
            // write below asks the reader to send notifications. If either step is missing, no
            // values arrive by notification.
            if (characteristic != null && gatt.setCharacteristicNotification(characteristic, true)) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR_UUID);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
        // Sent whether or not notifications were turned on, so receivers can't tell the two cases
        // apart from this broadcast.
        service.broadcastAction("com.norvira.iotlnk.ble.ACTION_GATT_SERVICES_DISCOVERED", gatt.getDevice().getAddress());
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        BleService.broadcastData(service, characteristic, characteristic.getValue());
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Failed reads are dropped without a broadcast.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BleService.broadcastData(service, characteristic, characteristic.getValue());
        }
    }
}
