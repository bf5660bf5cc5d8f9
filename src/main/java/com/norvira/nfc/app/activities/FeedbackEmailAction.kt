/*
 * Click handler that opens a chooser for sending a feedback e-mail with a preset recipient,
 * subject and body. If the activity has no package manager, or no installed app resolves the send
 * intent, a short toast is shown instead and nothing is started.
 */
package com.norvira.nfc.app.activities

import android.content.Intent
import android.net.Uri
import android.widget.Toast

internal class FeedbackEmailAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        val activity = activity

        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@vendor.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Android NFC Customizer")
        intent.putExtra(Intent.EXTRA_TEXT, "Please describe your issues.")

        val packageManager = activity.packageManager
        // A null package manager and a null resolveActivity result both lead to the else branch,
        // so the chooser is only shown when some app can take the intent.
        if ((if (packageManager != null) intent.resolveActivity(packageManager) else null) != null) {
            activity.startActivity(Intent.createChooser(intent, "Select email application"))
        } else {
            val text = "No suitable e-mail app to found."
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }
}
