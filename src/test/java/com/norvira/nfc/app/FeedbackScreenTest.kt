/*
 * Drives the feedback form against a local MockWebServer whose URL is passed through the
 * feedback.url system property. Submitting with the feedback field empty must show a prompt toast
 * and send nothing. Once the field is filled, a single POST must carry the typed fields, a fixed
 * type, source and version, and a timestamp, and the reply must produce a success toast. The
 * property is cleared and the server shut down even when an assertion fails.
 */
package com.norvira.nfc.app

import com.google.gson.JsonParser
import com.norvira.nfc.app.activities.FeedbackActivity
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest {
    @Test
    fun submitPostsTheFormAndAnEmptyFieldSendsNothing() {
        // the feedback server's stand-in, on this machine
        val server = MockWebServer()
        // One queued reply answers the single POST the test expects.
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"success"}"""))
        server.start()
        System.setProperty("feedback.url", server.url("/api/v1/feedback/insertFeedback").toString())
        try {
            val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
            val feedback = screen.get()
            Ui.idle()
            assertTrue(Ui.texts().containsAll(listOf("Feedback", "Who are you", "Contact email", "Submit", "Back")))
            Ui.type("Who are you", "Ann")
            Ui.type("Contact email", "ann@example.com")
            Ui.click("Submit")
            assertEquals("Please input feedback content.", ShadowToast.getTextOfLatestToast())
            // A request count of 0 shows that the empty-field check runs before any network call.
            assertEquals(0, server.requestCount)

            Ui.type("Feedback", "The scan works.")
            Ui.click("Submit")
            // takeRequest returns null if nothing arrives within 5 seconds, and the !! then fails
            // the test.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("POST /api/v1/feedback/insertFeedback HTTP/1.1", request.requestLine)
            val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            val fields = listOf("feedback_username", "feedback_email", "feedback_type", "feedback_content", "feedback_source", "feedback_version")
            assertEquals(listOf("Ann", "ann@example.com", "software", "The scan works.", "android_app", "1.0"), fields.map { sent[it].asString })
            // Only the timestamp's shape, yyyy-MM-dd HH:mm:ss, is checked, since its value depends
            // on the clock.
            assertTrue(sent["feedback_time"].asString.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
            // Polls up to 40 times at 50 ms, about 2 seconds, idling between tries so the reply's
            // toast can be posted.
            for (wait in 1..40) if (ShadowToast.getTextOfLatestToast() != "Submitted successfully") Thread.sleep(50).also { Ui.idle() }
            assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast())
            Ui.click("Back")
            assertTrue(feedback.isFinishing)
            screen.destroy()
            Ui.idle()
        } finally {
            System.clearProperty("feedback.url")
            server.shutdown()
        }
    }
}
