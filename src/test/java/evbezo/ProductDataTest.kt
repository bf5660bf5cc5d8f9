package evbezo

import android.app.Application
import androidx.activity.ComponentActivity
import app.nfc.product.DataAddress
import app.nfc.product.ProductInfoReader
import app.nfc.product.ProductMode
import capabilities.DeviceCapabilitiesReader
import com.google.gson.Gson
import com.norvira.nfc.app.App
import com.norvira.nfc.app.activities.ProductCatalog
import com.norvira.nfc.app.products.models.JsonDataItem
import com.norvira.nfc.core.NativeMapping
import nfc.NfcSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDataTest {
    private lateinit var device: BleCardDevice
    private lateinit var reader: CardReaderStandIn

    @Before
    fun setUp() {
        NativeMapping.init(RuntimeEnvironment.getApplication())
        ProductCatalog.load(RuntimeEnvironment.getApplication())
        device = BleCardDevice(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // An STM tag; on it an NFC-A driver, subtype 10, firmware 2.1.0.
        reader = CardReaderStandIn(byteArrayOf(0xE0.toByte(), 0x02, 1, 2, 3, 4, 5, 6)).also { it.attach(device) }
        put(0x00, 1, 10, 2, 1, 0)
        device.readProduct("SCAN_NFC")
    }

    private fun put(address: Int, vararg bytes: Int) = bytes.forEachIndexed { i, b -> reader.tag[address + i] = b.toByte() }

    private fun values(json: String) = Gson().fromJson(json, Array<JsonDataItem>::class.java).associate { it.name to it.value }

    @Test
    fun identifiesTheProduct() {
        val info = ProductInfoReader()
        info.tag = device
        info.setData(device.readProduct("SCAN_NFC").data)
        val event = info.readProductInfo()
        assertEquals(ResponseCode.OK.code, event.code)
        assertArrayEquals(byteArrayOf(1, 10), event.data)
        assertEquals(2, values(event.json)["firmware_version_major"])
    }

    @Test
    fun decodesAPropertysBlocks() {
        NfcSession.setMode(ProductMode.MIXED)
        put(0x10, 150, 0, 0x1A, 0x04, 0xF0, 0xD2)
        val event = device.readProduct(DataAddress.NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME.value)
        assertEquals(mapOf("dc_min_current" to 150, "dc_max_current" to 1050, "dc_max_voltage" to 54000), values(event.json))
    }

    @Test
    @Config(application = App::class)
    fun updatesValuesAndWritesThemBack() {
        NfcSession.setMode(ProductMode.MIXED)
        put(0x3C, 0x2C, 0x01, 0x90, 0x01)
        val event = device.writeProduct(DataAddress.NFC_DATA_ADDR_FUNC_AOC_NAME.value, """[{"propName":"aoc_current","value":700}]""")
        assertEquals(ResponseCode.OK.code, event.code)
        assertArrayEquals(byteArrayOf(0xBC.toByte(), 0x02, 0x90.toByte(), 0x01), reader.tag.copyOfRange(0x3C, 0x40))
    }

    @Test
    fun readsCapabilitiesAndFunctionBlocks() {
        NfcSession.setMode(ProductMode.MIXED)
        put(0x10, 150, 0, 0x1A, 0x04, 0xF0, 0xD2)
        put(0x18, 0x0A) // support_aoc and support_clo
        put(0x3C, 0x2C, 0x01)
        val capabilities = DeviceCapabilitiesReader()
        capabilities.mReader = device
        capabilities.productInfo.deviceType = 1
        capabilities.productInfo.deviceSubtype = 10
        val lines = mutableListOf<String>()
        assertTrue(capabilities.readCapabilities { _, line -> lines += line })
        assertTrue(lines[0], lines[0].startsWith("spec:") && lines[0].contains("{\"dataType\":\"short\",\"name\":\"maximum_current\",\"value\":1050}"))
        assertEquals(300, values(lines[1].removePrefix("aoc_data:"))["aoc_current"])
        assertEquals(listOf("spec", "aoc_data", "clo_data"), lines.map { it.substringBefore(":") })
    }
}
