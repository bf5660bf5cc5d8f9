/*
 * Stores a slider value in the view's progress as a Float and sets stage 3, which shows saving
 * progress.
 */
package com.norvira.nfc.app.activities.views


class SliderChangeLambda(private val nfcWriteView: NfcWriteView) :
    Function1<Double, Unit> {
    override fun invoke(value: Double) {
        nfcWriteView.progress.floatValue = value.toFloat()
        nfcWriteView.stage.intValue = 3
    }

}
