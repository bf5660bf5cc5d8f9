package com.norvira.nfc.app.activities.views

import kotlin.jvm.internal.Ref

/**
 * Appends received data to the list and updates the screen's progress and step.
 */
class DataReceiver(
    private val dataList: Ref.ObjectRef<Array<String?>>,
    private val screen: NfcReadScreen,
) : Function2<Double, String, Unit> {
    /**
     * Because the ObjectRef is shared, the creator sees the grown array; each call copies it, one
     * element longer.
     */
    override fun invoke(d: Double, data: String) {
        dataList.element = dataList.element + data
        screen.progress.floatValue = d.toFloat()
        // Every chunk moves the screen to step 3, whatever step it was on.
        screen.step.intValue = 3
    }
}
