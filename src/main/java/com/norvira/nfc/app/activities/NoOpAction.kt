package com.norvira.nfc.app.activities

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument callback whose body is empty, so passing it leaves the event without effect.
 */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
