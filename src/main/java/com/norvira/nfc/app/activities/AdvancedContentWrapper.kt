package com.norvira.nfc.app.activities

import androidx.compose.runtime.o

class AdvancedContentWrapper(
    private val activity: AdvancedActivity,
    private val changed: Int
) : (o, Int) -> Unit {
    override fun invoke(composer: o, composable: Int) {
        // Bit 0 is always set on the stored flags. The flag value passed to invoke is ignored.
        activity.AdvancedContent(
            composer,
            ActivityUtils.updateChangedFlags(this.changed or 1)
        )
    }
}
