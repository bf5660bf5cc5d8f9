// Test stand-in for the BLE card reader with an NFC-V tag on it (the device is not here): under Robolectric it is
// found by the scan, takes the GATT connection and answers each frame the app writes, from the tag's blocks in memory.
package evbezo

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import com.norvira.nfc.app.services.BleService
import com.norvira.nfc.core.NativeMapping
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A bonded reader named [name] at [address], advertising while Bluetooth is on. Its GATT service
 * 2d8f4660 takes frames on 2d8f4661 and notifies the answers on 2d8f4662, in 20-byte parts. It
 * speaks the reader protocol of frames.BleFrames: 0xB0 scans (three bytes, then the UID as given
 * here, 0xE0 first, then the maker: 0x02 STM, 0x05 Infineon); 0x72 passes an ISO 15693 read (0x20) or write (0x21) of one block, whose bytes
 * travel last to first. [tag] holds the tag's blocks, 4 bytes each.
 */
class CardReaderStandIn(var uid: ByteArray, val address: String = "00:11:22:33:44:55", val name: String = "CardReader") {
    val tag = ByteArray(256)
    /** Set, the reader answers each write with a failure and keeps the block. */
    var refuseWrites = false
    /** A read of this block is answered with a failure. */
    var refuseRead = -1
    /** Runs as each frame comes in, while the app waits on the reader. */
    var onFrame: () -> Unit = {}
    val device: BluetoothDevice
    private var link: BluetoothGatt? = null

    init {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        // The scan result carries no scan record, so getScanRecord() gives null, unlike a real
        // advertisement, which carries one.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0))
    }

    // A new connection: the reader shows its service and stands between the GATT and the app's callback.
    private fun accept(gatt: BluetoothGatt) {
        val service = BluetoothGattService(UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66"),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0))
        val notify = BluetoothGattCharacteristic(UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        service.addCharacteristic(notify)
        this.link = gatt
        val link = shadowOf(gatt)
        link.addDiscoverableService(service)
        link.allowCharacteristicNotification(notify)
        val app = link.gattCallback
        link.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
            override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, d, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(gatt, characteristic, status)
                onFrame()
                // Answers are notified whether or not the app has enabled notifications through
                // descriptor 00002902, which a real GATT server needs first, and they arrive at
                // once on the thread of the write callback.
                for (part in answer(characteristic.value).toList().chunked(20)) {
                    notify.value = part.toByteArray()
                    app.onCharacteristicChanged(gatt, notify, notify.value)
                }
            }
        })
        // Callbacks come on the main looper here, while on a device BluetoothGatt delivers them on
        // a binder thread unless a handler was given.
        Handler(Looper.getMainLooper()).post { link.notifyConnection(address) }
    }

    /** The reader drops the connection (switched off, or out of range). */
    fun disconnect() = shadowOf(link!!).notifyDisconnection(address)

    private fun answer(frame: ByteArray): ByteArray {
        val crc = NativeMapping.getCalcCRC16Result(frame.copyOf(frame.size - 2))
        if (frame[frame.size - 2] != crc[1] || frame[frame.size - 1] != crc[0]) return reply(frame[4], 1)
        if (frame[4] == 0xB0.toByte()) return reply(0xB0.toByte(), 0, byteArrayOf(1, 0, 0) + uid)
        // 0x72: flags, command, the UID when addressed, block, data
        val iso = frame.copyOfRange(5, frame.size - 2)
        val at = if (iso[0].toInt() and 0x20 != 0) 10 else 2
        if (at == 10 && !iso.copyOfRange(2, 10).contentEquals(uid)) return reply(0x72, 1)
        val block = iso[at].toInt() and 0xFF
        if (iso[1] == 0x21.toByte()) {
            if (refuseWrites) return reply(0x72, 1)
            iso.copyOfRange(at + 1, at + 5).reversedArray().copyInto(tag, block * 4)
            return reply(0x72, 0)
        }
        if (block == refuseRead) return reply(0x72, 1)
        return reply(0x72, 0, byteArrayOf(1, 4, 0) + tag.copyOfRange(block * 4, block * 4 + 4).reversedArray())
    }

    private fun reply(command: Byte, status: Int, payload: ByteArray = byteArrayOf()) =
        NativeMapping.getBLECmd(byteArrayOf(command, status.toByte()) + payload)
}

/**
 * Robolectric does not create the services an activity binds: this starts BleService and hands
 * its binder to the next bindService, as the system would.
 */
fun bindBleService() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(BleService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), service.onBind(null))
}
