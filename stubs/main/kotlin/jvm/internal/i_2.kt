@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
// Stands in for R8's kotlin.jvm.internal.i_2, a merged static holder: composableLambda, Updater.set, Int.sp, topAppBarColors and Dialog; t/u/v/w/x are the app's product catalogs (ProductCatalog).
package kotlin.jvm.internal

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.topAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norvira.nfc.app.activities.ProductCatalog

/**
 * Every member is inline, and members added later must be too: under Robolectric a class of a kotlin.* package
 * is loaded outside the sandbox, so a non-inline member that names a Compose, Android or app type fails with a
 * LinkageError; inlined, the call runs in the caller's class. A lambda written in a member would still be a class
 * of this package: composable bodies live beside their library (g8.kt, ui/window/Dialog.kt).
 */
object i_2 {
    /** composableLambda(composer, key, tracked = true, block) */
    inline fun c0(composer: Composer?, key: Int, block: Any): ComposableLambda = composableLambda(composer!!, key, true, block)

    /** Updater.set(value, block) on a layout node */
    inline fun <T> X1(composer: Composer?, value: T, noinline block: ComposeUiNode.(T) -> Unit) =
        Updater<ComposeUiNode>(composer!!).set(value, block)

    /** Int.sp, as the packed TextUnit */
    inline fun j1(value: Int): Long = value.sp.packedValue

    /** TopAppBarDefaults.topAppBarColors(containerColor, titleContentColor); bit 0 / 3 of mask defaults them */
    inline fun l2(containerColor: Long, titleContentColor: Long, composer: Composer?, mask: Int): TopAppBarColors =
        topAppBarColors(containerColor, titleContentColor, composer, mask)

    /** Dialog(onDismissRequest, properties, content); bit 1 of mask defaults properties */
    inline fun g(noinline onDismissRequest: () -> Unit, properties: DialogProperties?, noinline content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, mask: Int) =
        Dialog(onDismissRequest, properties, content, composer, changed, mask)

    /** unidentified: a no-argument static whose result the caller drops (BleServiceConnection.kt:26) */
    inline fun m() {}

    /** the product catalogs, one per driver family */
    inline val t get() = ProductCatalog.dali
    inline val u get() = ProductCatalog.nfcA
    inline val v get() = ProductCatalog.nfcB
    inline val w get() = ProductCatalog.dmx
    inline val x get() = ProductCatalog.floorLamp
}

/** Int.sp */
inline val Int.j1: TextUnit get() = this.sp

/** Double.sp */
inline val Double.i1: TextUnit get() = this.sp
