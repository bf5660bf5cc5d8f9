package com.norvira.nfc.app.activities.views

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import app.nfc.product.ProductInfoReader
import com.norvira.nfc.app.Ui
import com.norvira.nfc.app.activities.ProductCatalog
import com.norvira.nfc.core.NativeMapping
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A dialog drawn in an activity, a tag on the reader (the stand-in) and the product session that
 * reads it: an STM chip (UID as Android gives it, 0xE0 last, 0x02 before it) with an NFC-A driver,
 * subtype 10, on it.
 */
@Config(application = Application::class)
abstract class DialogTest {
    val uid = byteArrayOf(6, 5, 4, 3, 2, 1, 0x02, 0xE0.toByte())
    private val host = Robolectric.buildActivity(ComponentActivity::class.java)
    lateinit var activity: ComponentActivity
    val tag = TagImageStandIn()
    val session = ProductInfoReader()

    @Before
    fun setUpTag() {
        // Frames come as the clock moves, so the endless tips animation can't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        NativeMapping.init(RuntimeEnvironment.getApplication())
        ProductCatalog.load(RuntimeEnvironment.getApplication())
        activity = host.setup().get()
        session.tag = tag
        session.setData(uid)
        tag.put(0x00, 1, 10, 2, 1, 0)
    }

    @After
    fun closeHost() {
        host.destroy()
        // Lets what the closing posted run before the looper is cleared for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun show(content: @Composable () -> Unit) = activity.setContent(content = content)

    fun string(id: Int): String = activity.getString(id)

    /** The texts shown (the activity's and its dialogs'), a few frames on. */
    fun texts(): List<String> {
        // As Compose's test rule does: state written outside a composition reaches it now.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return Ui.texts()
    }

    /** Whether all of wanted come to show, within a second of frames. */
    fun shows(vararg wanted: String): Boolean = (1..20).any { texts().containsAll(wanted.toList()) }
}
