/*
 * Validates the feedback form held by FeedbackActivity and, if it passes, posts it as JSON. Name,
 * email and content are checked in turn, then the email format; the first failure shows a toast
 * and returns. A passing form is packed with fixed type and source values, the current time and
 * the app version, serialized with Gson, and sent asynchronously through the activity's OkHttp
 * client.
 */
package com.norvira.nfc.app.activities

import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date

internal class FeedbackSubmitAction(private val activity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        var message = String()
        // isBlank also rejects empty and whitespace-only text, so "   " fails here; only the first
        // failing field gets a toast.
        if (TextUtils.isEmpty(activity.nameText.value) || activity.nameText.value.isBlank()) {
            message = "Please input your name"
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(activity.emailText.value) || activity.emailText.value.isBlank()) {
            // the emailText is email address to post
            message = "Please input your Email"
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(activity.contentText.value) || activity.contentText.value.isBlank()) {
            // the contentText is contents
            message = "Please input feedback content."
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        }
        // The format is checked only after all three fields are non-blank, so an empty email gets
        // the earlier toast, not this one.
        val pattern = Patterns.EMAIL_ADDRESS
        val matcher = pattern.matcher(activity.emailText.value)
        if (!matcher.matches()) {
            message = "Please input a correct email."
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        }

        // pack json param

        val gson = Gson()
        val jsonObject = JsonObject()
        jsonObject.addProperty("feedback_username", activity.nameText.value)
        jsonObject.addProperty("feedback_email", activity.emailText.value)
        jsonObject.addProperty("feedback_type", "software")
        jsonObject.addProperty("feedback_content", activity.contentText.value)
        // No Locale or TimeZone is passed, so the timestamp uses the device defaults for both.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val valueFormat = formatter.format(Date()).toString()
        jsonObject.addProperty("feedback_time", valueFormat)
        jsonObject.addProperty("feedback_source", "android_app")
        jsonObject.addProperty(
            "feedback_version", ActivityUtils.getVersionName(
                activity
            )
        )

        val writer = StringWriter()
        try {
            // An IOException while writing is rethrown as Gson's unchecked JsonIOException, which
            // leaves invoke before any request is built.
            gson.toJson(jsonObject, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
        val param = writer.toString()

        // http request
        val client = activity.httpClient
        // The system property feedback.url, when set, points the form at another server (runs and
        // tests on this machine).
        val request = Request.Builder()
            .url(System.getProperty("feedback.url", "https://203.0.113.10:3500/api/v1/feedback/insertFeedback"))
            .post(param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        // enqueue returns at once and runs the call on OkHttp's threads; the outcome, success or
        // failure, goes to FeedbackCallback, which also gets the Gson instance.
        val feedbackCallback = FeedbackCallback(activity, gson)
        val call = client.newCall(request)
        call.enqueue(feedbackCallback)
    }
}
