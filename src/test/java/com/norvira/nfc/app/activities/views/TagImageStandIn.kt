// Test stand-in for the card reader with an NFC-V tag on it (the device is not here): an EvbeZo that
// reads and writes the tag's properties straight in a block image in memory, through the property map,
// and records what it tells the page.
package com.norvira.nfc.app.activities.views

import com.google.gson.Gson
import com.norvira.nfc.app.products.ProductMappings
import com.norvira.nfc.core.NativeMapping
import evbezo.EvbeZo
import evbezo.ResponseCode
import evbezo.Transport
import events.DeviceEvent

class TagImageStandIn : EvbeZo {
    val image = ByteArray(256)
    val updates = mutableListOf<String>()
    var writesFinished = 0
    var refuseWrites = false
    /** Runs at each read or write, while the app waits on the tag. */
    var onAccess: () -> Unit = {}

    fun put(address: Int, vararg bytes: Int) = bytes.forEachIndexed { i, b -> image[address + i] = b.toByte() }

    private fun bytesOf(name: String): IntRange {
        val at = Gson().fromJson(NativeMapping.getNFCProductPropertiesJsonByName(name), ProductMappings.NFCPropJson::class.java)
        return at.startBlockNum * 4 until (at.startBlockNum + at.normBlockCount) * 4
    }

    override fun readProduct(name: String) = DeviceEvent().apply {
        onAccess()
        val bytes = image.sliceArray(bytesOf(name))
        if (bytes.isNotEmpty()) {
            code = ResponseCode.OK.code
            data = bytes
            json = NativeMapping.getJsonValuesFromDataByName(name, bytes)
        }
    }

    override fun writeProduct(name: String, json: String) = DeviceEvent().apply {
        val old = readProduct(name)
        if (!refuseWrites && old.code == ResponseCode.OK.code) {
            NativeMapping.updateValuesFromOldDataByName(name, json, old.data, true, true).copyInto(image, bytesOf(name).first)
            code = ResponseCode.OK.code
        }
    }

    override fun getTransport() = Transport.BLE

    override fun notifyUpdate(json: String) {
        updates += json
    }

    override fun notifyWriteFinished() {
        writesFinished++
    }

    override fun dispatchEvent(methodName: String, params: String) {}
}
