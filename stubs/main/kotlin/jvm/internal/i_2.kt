@file:Suppress("NOTHING_TO_INLINE")
// Stands in for R8's kotlin.jvm.internal.i_2, a merged static holder; the one member left is unidentified.
package kotlin.jvm.internal

/**
 * Every member is inline, and members added later must be too: under Robolectric a class of a kotlin.* package
 * is loaded outside the sandbox, so a non-inline member that names a Compose, Android or app type fails with a
 * LinkageError; inlined, the call runs in the caller's class.
 */
object i_2 {
    /** unidentified: a no-argument static whose result the caller drops (BleServiceConnection.onServiceConnected) */
    inline fun m() {}
}
