/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.norvira.nfc.app.activities

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
