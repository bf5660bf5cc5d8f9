/*
 * A zero-argument action whose invoke returns at once, doing nothing.
 */
package com.norvira.nfc.app.activities


object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
