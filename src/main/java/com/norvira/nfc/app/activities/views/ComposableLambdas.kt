/*
 * Reading the field here initializes ComposableSingletonsWriteDialog first, so both hold the same
 * lambda instance.
 */
package com.norvira.nfc.app.activities.views

/**
 * The label of the write dialog's button, built once: the cancel label of
 * ComposableSingletonsWriteDialog, since the button closes the dialog.
 */
object ComposableLambdas {
    @JvmField
    val cancelButtonContent = ComposableSingletonsWriteDialog.cancelButtonContent
}
