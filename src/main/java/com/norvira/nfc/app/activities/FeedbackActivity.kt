/*
 * Compose form with three text fields backed by mutableStateOf values. Each field's onValueChange
 * object writes the new text into its state, which recomposes the field with that text. Submit
 * hands the activity to FeedbackSubmitAction, which thereby has the three states and httpClient.
 * httpClient is an OkHttp client built when the activity is constructed, using DefaultTrustManager
 * and DefaultHostnameVerifier. FeedbackContentCompiled wraps the form in a restart group for
 * callers that hold a composer.
 */
package com.norvira.nfc.app.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvira.nfc.app.utils.languageContext
import okhttp3.OkHttpClient
import javax.net.ssl.SSLContext

/**
 * The feedback form: name, e-mail and message, sent with Submit (FeedbackSubmitAction). Nothing in
 * the app starts it; it is opened by its own intent.
 */
class FeedbackActivity : ComponentActivity() {
    @JvmField
    val TAG = "FeedbackActivity"

    /**
     * The user's name (feedback_username).
     */
    val nameText = mutableStateOf("")

    /**
     * The user's e-mail address (feedback_email), checked against Patterns.EMAIL_ADDRESS.
     */
    val emailText = mutableStateOf("")

    /**
     * The feedback text (feedback_content).
     */
    val contentText = mutableStateOf("")

    /**
     * Checks the server's certificate and host name with the platform's defaults (DefaultTrustManager,
     * DefaultHostnameVerifier).
     */
    val httpClient: OkHttpClient = DefaultTrustManager().let { trustManager ->
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers and null randomness leave those parts to the provider's defaults; only
        // the given trust manager judges server chains.
        sslContext.init(null, arrayOf(trustManager), null)
        // OkHttp gets the same trust manager the SSLContext was initialised with, so the two stay
        // consistent.
        OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(DefaultHostnameVerifier())
            .build()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The states are fields of this instance, not saved state, so a recreated activity starts
        // with an empty form.
        setContent { FeedbackThemeContent(this).invoke(currentComposer, 0) }
    }

    /**
     * The form: the three fields with their labels from ComposeSingletonsFeedback, then Submit.
     */
    @Composable
    fun FeedbackContent() {
        // verticalScroll keeps Submit reachable when the message field grows taller than the
        // screen.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // this@FeedbackActivity is needed because inside Column, this is the ColumnScope.
            OutlinedTextField(
                value = nameText.value,
                onValueChange = FeedbackNameSetter(this@FeedbackActivity),
                modifier = Modifier.fillMaxWidth(),
                label = { ComposeSingletonsFeedback.nameLabel.invoke(currentComposer, 0) },
                singleLine = true
            )
            // The spacers put 16dp between successive controls.
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = emailText.value,
                onValueChange = FeedbackEmailSetter(this@FeedbackActivity),
                modifier = Modifier.fillMaxWidth(),
                label = { ComposeSingletonsFeedback.emailLabel.invoke(currentComposer, 0) },
                placeholder = { ComposeSingletonsFeedback.emailPlaceholder.invoke(currentComposer, 0) },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the first two fields, this one is not single-line and starts five lines tall.
            OutlinedTextField(
                value = contentText.value,
                onValueChange = FeedbackContentSetter(this@FeedbackActivity),
                modifier = Modifier.fillMaxWidth(),
                label = { ComposeSingletonsFeedback.contentLabel.invoke(currentComposer, 0) },
                minLines = 5
            )
            Spacer(modifier = Modifier.height(16.dp))
            // onClick is a FeedbackSubmitAction built from this activity on each composition.
            Button(
                onClick = FeedbackSubmitAction(this@FeedbackActivity),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Here this is the Button's RowScope, which the Function3 content expects as its
                // first argument.
                ComposeSingletonsFeedback.submitButtonContent.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * FeedbackContent as FeedbackScaffoldBody calls it, with the composer; recomposition runs it
     * again through FeedbackScreenContent.
     */
    @JvmName("FeedbackContentCompiled")
    fun FeedbackContent(composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, -1548745135, FeedbackScreenContent(this, changed)) { FeedbackContent() }
}
