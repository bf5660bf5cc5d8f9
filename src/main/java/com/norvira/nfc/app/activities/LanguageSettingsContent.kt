/*
 * Draws a white rounded card with a localized title, a column of two language switches and a
 * bottom row with cancel and confirm actions. The selection lives in the activity's two
 * MutableState flags, so it survives the card being hidden and shown again. Whether the card is
 * visible is held by the caller's showLanguage state, which this class only clears. Each switch
 * callback runs only for its own switch and reaches the other flag through the activity.
 */
package com.norvira.nfc.app.activities

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R

/**
 * Language picker card. The switches write straight into the activity's englishChecked and
 * chineseChecked. Both buttons set showLanguage to false.
 */
internal class LanguageSettingsContent(
    private val activity: SettingActivity,
    private val showLanguage: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order matters here: the clip comes before the background, so the white fill
        // gets the 16dp rounded corners. The padding comes last, so the content is inset 16dp
        // inside the white area rather than leaving a margin outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.language),
                color = Color(0xFF1A1A1A),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Selecting one language clears the other
                activity.SwitchRow("English", activity.englishChecked) { checked ->
                    if (checked) activity.chineseChecked.value = false
                }

                // The language names are literals, so each one shows in its own script whatever
                // language the app is in. The callback acts only when checked is true. Switching
                // one language off therefore leaves the other as it was, and both flags can end up
                // false.
                activity.SwitchRow("简体中文", activity.chineseChecked) { checked ->
                    if (checked) activity.englishChecked.value = false
                }

            }

            // The Row's own align(BottomCenter) overrides the Box's centre alignment. This places
            // the buttons at the bottom of the 48dp strip.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {

                Row(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel button
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier.padding(4.dp).clickable {
                            // Cancel only hides the card and does not restore the flags. Switch
                            // changes made before cancelling stay in englishChecked and
                            // chineseChecked.
                            showLanguage.value = false
                        },
                        color = Color(0xFFE84026),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )

                    VerticalDivider(
                        modifier = Modifier.width(1.dp),
                        thickness = 16.dp,
                        color = Color(0x77E3E3E3)
                    )

                    // Padding is applied before clickable, so the tappable area is the text
                    // itself, and the surrounding 4dp stays outside it.
                    Text(
                        text = stringResource(R.string.confirm),
                        modifier = Modifier.padding(4.dp).clickable {
                            // The card is hidden first. The checks that follow read the activity's
                            // flags, which hiding does not change.
                            showLanguage.value = false
                            // These are two separate checks, not an else-if. If both flags are
                            // false neither branch runs, and if both were true both would run.
                            if (activity.englishChecked.value) {
                                // English
                                Log.e("kkk", "EN")
                            }
                            if (activity.chineseChecked.value) {
                                // Simplified Chinese
                                Log.e("kkk", "CN")
                            }
                        },
                        color = Color(0xFF0A59F7),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
