package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.Composer
import com.norvira.nfc.app.activities.ActivityUtils.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Renders saving progress state.
 */
class SavingProgressRestartLambda(
    private val screen: NfcWriteView,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * This restarts the saving progress with the captured flags plus bit 0; the restart flags are
     * unused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        screen.showSavingProgress(composer, updateChangedFlags(changed or 1))
    }
}
