/*
 * Sends a request to a BLE device through a GATT write characteristic, triggers a read, then
 * blocks the caller until a response frame is marked complete or 5 seconds pass. sendRequest
 * shares the mutex, frameBytes, frameCompleted and receiving with launchFrameReceive: the receiver
 * appends bytes under the mutex and sets frameCompleted, and sendRequest polls that flag. The
 * returned parser holds the parsed frame, or stays unparsed after a timeout or an error frame.
 */
package com.norvira.nfc.app.adapters

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Build
import android.util.Log
import com.norvira.nfc.app.services.BleService
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val SERVICE_UUID = UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66")
private val WRITE_CHARACTERISTIC_UUID = UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66")
private val READ_CHARACTERISTIC_UUID = UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66")

class BleDeviceAdapter(context: Context) {
    @JvmField internal val tag = "BleDeviceAdapter"
    internal val mutex = Mutex()

    internal var bleService: BleService? = null
    @JvmField internal var responseBuffer: ByteArray? = null
    internal var frameBytes = byteArrayOf()
    internal var frameCompleted = false
    internal var receiving = false

    @SuppressLint("MissingPermission")
    fun sendRequest(data: ByteArray): NfcFrameParser {
        // Clearing the buffer first drops leftovers from an earlier response, so the new frame is
        // assembled from scratch.
        this.frameBytes = byteArrayOf()

        val retFrame = NfcFrameParser()
        // If bleService, its GATT, the service or a characteristic is missing, the block exits
        // early with a warning; nothing is sent, so the method usually waits the full timeout and
        // returns an unparsed parser.
        bleService?.let {
            val service = it.bluetoothGatt?.getService(SERVICE_UUID)
            if (service == null) {
                Log.w("BLE", "Not Support Service")
                return@let
            }
            val writeCharacteristic =
                service.getCharacteristic(WRITE_CHARACTERISTIC_UUID)
            if (writeCharacteristic == null) {
                Log.w("BLE", "Not Support Write Characteristic")
                return@let
            }

            it.apply {
                // Below API 33 the value is set on the characteristic and sent as an acknowledged
                // write; from API 33 the bytes are passed directly with a no-response write type.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    writeCharacteristic.value = data
                    writeCharacteristic.writeType =
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT

                    bluetoothGatt?.writeCharacteristic(writeCharacteristic)
                } else {
                    bluetoothGatt?.writeCharacteristic(
                        writeCharacteristic,
                        data,
                        BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    )
                }
            }

            val readCharacteristic = service.getCharacteristic(READ_CHARACTERISTIC_UUID)
            if (readCharacteristic == null) {
                Log.w("BLE", "Not Support Read Characteristic")
                return@let
            }

            it.apply {
                // The read is issued straight after the write, without waiting for a write
                // callback.
                bluetoothGatt?.readCharacteristic(readCharacteristic)
            }
        }

        // Both the timer task and the polling coroutine capture these locals; the loop reads
        // waitTimeout outside the lock.
        var waitTimeout = false
        var waitFrameCompleted = false
        val timer = Timer()
        // After 5000 ms without a completed frame, the timeout flag ends the polling loop and the
        // buffer is discarded, under the mutex that guards the flags and the buffer; the timer's
        // thread then ends.
        timer.schedule(object : TimerTask() {
            override fun run() = runBlocking {
                mutex.withLock {
                    if (waitFrameCompleted == false) {
                        waitTimeout = true
                        frameBytes = byteArrayOf()
                        Log.e(tag, "WAIT BLE RESPONSE TIMEOUT!!")
                        timer.cancel()
                    }
                }
            }
        }, 5000)

        // runBlocking holds the calling thread while the coroutine spins, taking the mutex on each
        // pass so the receiver can interleave.
        runBlocking {
            launch {
                while (true) {
                    if (waitTimeout == true) return@launch
                    mutex.withLock {
                        if (this@BleDeviceAdapter.frameCompleted) {
                            // Clearing the flag and setting waitFrameCompleted consumes this
                            // completion, and it turns a timer run that is already waiting for the
                            // lock into a no-op.
                            this@BleDeviceAdapter.frameCompleted = false
                            waitFrameCompleted = true
                            timer.cancel()
                            timer.purge()
                            // An error frame arrives with frameBytes emptied but frameCompleted
                            // set, so it is logged here instead of parsed.
                            if (frameBytes.size != 0) {
                                retFrame.parseFrame(frameBytes)
                            } else {
                                Log.e(tag, "Parse frame error: FrameBytes is empty!")
                            }
                            this@BleDeviceAdapter.frameBytes = byteArrayOf()
                            return@launch
                        }
                    }
                }
            }
        }
        return retFrame
    }
}
