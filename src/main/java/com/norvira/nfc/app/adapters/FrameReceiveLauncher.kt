package com.norvira.nfc.app.adapters

import android.util.Log
import com.norvira.nfc.core.NativeMapping
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Launch a coroutine to handle receiving response from the BLE device.
 * @param adapter The BLE device adapter.
 * @param bytes The byte array to process.
 * @return The job that represents the coroutine.
 */
internal fun CoroutineScope.launchFrameReceive(adapter: BleDeviceAdapter, bytes: ByteArray): Job {
    return launch {
        // Holding the adapter mutex keeps these updates atomic with the polling loop in
        // sendRequest, which reads and clears the same fields under the same lock.
        adapter.mutex.withLock {
            // Start of a response frame; a non-zero byte 5 marks an error frame
            if (bytes.size > 5 && bytes[0] == 2.toByte() && bytes[3] == 0.toByte() && (bytes[4] == 0xB0.toByte() || bytes[4] == 0x72.toByte())) {

                adapter.receiving = true
                // An error frame drops the buffer but still sets frameCompleted, so the waiter
                // wakes at once with an empty buffer instead of waiting for the timeout.
                if (bytes[5] != 0.toByte()) {
                    adapter.frameBytes = byteArrayOf()
                    adapter.receiving = false
                    adapter.frameCompleted = true
                    Log.d(adapter.tag, "######### Frame has error! ########")
                    return@withLock
                }
            }

            if (adapter.receiving) {
                adapter.frameBytes += bytes
                // With two bytes or fewer there is nothing ahead of the CRC to check.
                if (adapter.frameBytes.size <= 2) {
                    return@withLock
                }
                // The frame is complete once its last two bytes match the CRC16 of the rest
                val crc = NativeMapping.getCalcCRC16Result(
                    adapter.frameBytes.sliceArray(
                        0 until adapter.frameBytes.size - 2
                    )
                )
                // The trailing pair holds crc[1] then crc[0], the reverse of the returned array's
                // order.
                if (adapter.frameBytes[adapter.frameBytes.size - 2] == crc[1] &&
                    adapter.frameBytes[adapter.frameBytes.size - 1] == crc[0]
                ) {
                    adapter.receiving = false
                    adapter.frameCompleted = true
                    Log.d(adapter.tag, "######### A entire frame is received ########")
                }
            }
        }
    }
}

/**
 * launchFrameReceive in the form BleActivity's receiver constructs and hands to runBlocking
 * (FrameReceiveLauncher(adapter, bytes, null)); the completion argument is not used.
 */
class FrameReceiveLauncher(private val adapter: BleDeviceAdapter, private val bytes: ByteArray, completion: Continuation<*>?) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job = scope.launchFrameReceive(adapter, bytes)
}
