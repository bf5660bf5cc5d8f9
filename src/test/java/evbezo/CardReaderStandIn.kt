// Test stand-in for the BLE card reader with an NFC-V tag on it (the device is not here): a GATT
// connection under Robolectric that answers each frame the app writes, from the tag's blocks in memory.
package evbezo

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.norvira.nfc.app.adapters.launchFrameReceive
import com.norvira.nfc.app.services.BleService
import com.norvira.nfc.core.NativeMapping
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Speaks the reader protocol of frames.BleFrames: 0xB0 scans (three bytes, then the UID as given
 * here, 0xE0 first); 0x72 passes an ISO 15693 read (0x20) or write (0x21) of a single block, whose
 * bytes travel last to first. Replies go back in 20-byte notifications.
 */
class CardReaderStandIn(private val device: BleCardDevice, private val uid: ByteArray) : BluetoothGattCallback() {
    val tag = ByteArray(256)

    init {
        val service = BluetoothGattService(UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66"),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0))
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
        val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).setGattCallback(this)
        gatt.discoverServices()
        device.bleAdapter.bleService = BleService().apply { bluetoothGatt = gatt }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        for (part in answer(characteristic.value).toList().chunked(20)) {
            runBlocking { launchFrameReceive(device.bleAdapter, part.toByteArray()) }
        }
    }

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
            iso.copyOfRange(at + 1, at + 5).reversedArray().copyInto(tag, block * 4)
            return reply(0x72, 0)
        }
        return reply(0x72, 0, byteArrayOf(1, 4, 0) + tag.copyOfRange(block * 4, block * 4 + 4).reversedArray())
    }

    private fun reply(command: Byte, status: Int, payload: ByteArray = byteArrayOf()) =
        NativeMapping.getBLECmd(byteArrayOf(command, status.toByte()) + payload)
}
