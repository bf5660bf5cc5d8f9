package com.norvira.nfc.app.activities.views

import androidx.compose.runtime.t

class SliderChangeLambda(private val nfcWriteView: NfcWriteView) :
    kotlin.jvm.internal.Lambda<Unit>(1), Function1<Double, Unit> {
    /**
     * The Double is narrowed to Float. Setting stage to 3 selects showSavingProgress in
     * WriteConfigContentLambda.
     */
    override fun invoke(value: Double) {
        nfcWriteView.progress.t(value.toFloat())
        nfcWriteView.stage.t(3)
    }

}
