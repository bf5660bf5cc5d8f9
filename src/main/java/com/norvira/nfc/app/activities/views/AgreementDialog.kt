/*
 * Shows a modal disclaimer that the user must either accept or reject before going on.
 * showAgreement builds a Compose Dialog holding a title, a scrollable block of terms and two
 * text-style buttons. Rejecting finishes the host Activity, while accepting only runs the caller's
 * onAgree callback. Outside taps and back presses are ignored, so those two buttons are the only
 * ways out, and the dialog stays on screen for as long as the caller keeps composing
 * showAgreement.
 */
package com.norvira.nfc.app.activities.views

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.norvira.nfc.app.R

class AgreementDialog {
    /**
     * Must be called from composition. The context is used only to finish the Activity on
     * rejection. Nothing here hides the dialog after agreement, so that depends on whatever
     * onAgree changes in the caller's state.
     */
    @Composable
    fun showAgreement(
        context: Activity,
        onAgree: () -> Unit
    ) {
        // Remembered so the terms keep their scroll position across recompositions instead of
        // jumping back to the top.
        val scrollState = rememberScrollState()

        // 不允许外部点击关闭
        Dialog(
            onDismissRequest = { /* 不允许外部点击关闭 */ }
        ) {
            // Modifier order matters: clipping before the background keeps the white fill inside
            // the 16dp rounded corners, and padding comes last so it insets the content without
            // shrinking the white area. No top padding is set because the title adds its own 16dp.
            // fillMaxHeight(0.75f) limits the card to three quarters of the height the Dialog
            // offers, for example 600dp out of 800dp.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .fillMaxHeight(0.75f)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    // The appended newline leaves an empty line below the title; FontWeight(500)
                    // is the medium weight.
                    Text(
                        text = stringResource(R.string.stm_dny_limit_responsibility) + "\n",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        fontWeight = FontWeight(500),
                        fontSize = 24.sp,
                        textAlign = TextAlign.Center
                    )

                    // 滚动内容部分，使用 weight 占据中间的可滚动内容
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f)
                    ) {
                        // The terms are a fixed English literal rather than a string resource, so
                        // unlike the title they do not follow the device language.
                        Text(
                            text = "(a) This software is intended for personal or business non-commercial use only and may not be used for any illegal activities. All consequences caused by the use of this software shall be borne by the user.\n" +
                                    "(b) The NFC tags edited by this software are only for the user's personal use, any commercial behavior has nothing to do with this software.\n" +
                                    "(c) The content of the NFC tags edited by this software is controlled and edited by the user, and the software and the developer shall not be responsible for any liability and dispute arising from the user's violation of local laws and regulations.\n" +
                                    "(d) The contents and functions of the NFC tags edited by this software are limited to technical demonstration and personal use only, and the user shall not use them for any illegal activities or infringement of the rights and interests of others.\n" +
                                    "(e) The content of NFC tags edited by this software may be subject to the laws, regulations and industry norms of various countries, and users should comply with local laws, regulations and norms when using this software.\n" +
                                    "(f) The software and its developers are not responsible for any direct or indirect losses arising from the use of the software, including but not limited to data loss, loss of profits, business interruption.\n" +
                                    "(g) The content of NFC tags edited by the Software may be subject to technical limitations, and the content and functions of NFC tags created using the Software may be affected by the compatibility of NFC devices, vendors, and systems, and the user shall bear such risks on his/her own.\n\n The Software and its developers are not responsible for losses caused by force majeure, computer viruses, hacker attacks, system instability and other uncontrollable factors. \n",
                            fontSize = 14.sp
                        )

                        // The buttons sit inside the scrolling column after the terms, so they
                        // come into view once the text above them is scrolled past.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp)
                        ) {
                            // Rejecting closes the whole Activity that was passed in, not just the
                            // dialog. The label colour 0x66000000 is black at alpha 0x66, about
                            // 40% opaque, so this choice looks muted.
                            Button(
                                onClick = { context.finish() },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color(0x66000000)
                                )
                            ) {
                                // The label composable is taken from ComposableSingletonsViews and
                                // invoked directly with this RowScope and the current composer.
                                ComposableSingletonsViews.disagreeButtonContent.invoke(this, currentComposer, 0)
                            }
                            // Agreeing only forwards to onAgree. Its label is drawn in a fully
                            // opaque colour, so it stands out from the muted reject button.
                            Button(
                                onClick = onAgree,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color(0xFFE84026)
                                )
                            ) {
                                ComposableSingletonsViews.agreeButtonContent.invoke(this, currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
