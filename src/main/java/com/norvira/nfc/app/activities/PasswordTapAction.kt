/*
 * Click handler that detects a burst of taps: hits keeps the latest tap times, oldest first, and
 * enough taps within time milliseconds set showPwd to true.
 */
package com.norvira.nfc.app.activities

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class PasswordTapAction(
    private var hits: Ref.ObjectRef<LongArray>,
    private val time: Int,
    private val count: Int,
    private var showPwd: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        hits.element.let {
            System.arraycopy(hits.element, 1, hits.element, 0, it.size - 1)
            hits.element!![it.size - 1] = SystemClock.uptimeMillis()
            // With five slots and time 3000, the fifth tap within 3 s of the first passes; the
            // array is then zeroed so the next burst starts fresh.
            if (hits.element!![0] >= SystemClock.uptimeMillis() - time) {
                hits.element = LongArray(count)
                showPwd.value = true
            }
        }
    }
}
