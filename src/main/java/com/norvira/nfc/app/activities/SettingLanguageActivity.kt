/*
 * Lets the user choose English or Chinese from two radio rows. onCreate reads the stored choice
 * from PreferenceStore and sets the two selection flags before setContent, so the first frame
 * already marks the saved language. SettingLanguageThemeContent wraps the screen, and
 * LanguageContent draws the rows. Each row's text weight and radio state follow its flag, and a
 * tap on a radio button runs EnglishLanguageAction or ChineseLanguageAction with this activity. As
 * in SettingActivity, the activity's context first goes through languageContext.
 */
package com.norvira.nfc.app.activities

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.utils.PreferenceStore
import com.norvira.nfc.app.utils.languageContext

class SettingLanguageActivity : ComponentActivity() {
    /**
     * Two booleans model a single choice. Each onClick sets one true and the other false, so
     * exactly one stays selected, starting with English. The choice is saved under "lang" and
     * marked again when the screen opens.
     */
    internal val englishSelected = mutableStateOf(true)
    internal val chineseSelected = mutableStateOf(false)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(languageContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact strings "English" and "Chinese" mark a row; any other stored value, such
        // as "english", leaves both flags false and no radio button selected.
        val lang = PreferenceStore.getPreference("English", "lang")
        englishSelected.value = lang == "English"
        chineseSelected.value = lang == "Chinese"
        // The fuller screen: theme, top bar with title and back, LanguageContent as the body
        setContent { SettingLanguageThemeContent(this).invoke(currentComposer, 0) }
    }

    /**
     * LanguageContent as SettingLanguageScaffoldBody calls it, with the composer; recomposition
     * runs it again through LanguageScreenContent.
     */
    @JvmName("LanguageContentCompiled")
    fun LanguageContent(composer: Composer, changed: Int) =
        ActivityUtils.restartable(composer, -2050391366, LanguageScreenContent(this, changed)) { LanguageContent() }

    /**
     * Draws two matching rows in a column, each 72dp tall with a rounded grey background and 16dp
     * inner padding; a row's text is bold and its radio selected when its flag is true. Both rows
     * read the activity-level flags, so a change made by either click action redraws both rows.
     */
    @Composable
    internal fun LanguageContent() {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFEEEEEE))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "English",
                    fontSize = 16.sp,
                    fontWeight = if (englishSelected.value) FontWeight.Bold else FontWeight.Normal
                )
                // A new EnglishLanguageAction holding this activity is created on each
                // recomposition; it is the action that updates the flags, not this code.
                RadioButton(
                    selected = englishSelected.value,
                    onClick = EnglishLanguageAction(this@SettingLanguageActivity),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color(0xFF0A59F7),
                        unselectedColor = Color(0xFFA1A1A1)
                    )
                )
            }
            // padding(top) comes before clip and background, so the 16dp gap sits outside the grey
            // card and separates it from the English row, while the later padding(16.dp) pads
            // inside the card.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFEEEEEE))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Chinese",
                    fontSize = 16.sp,
                    fontWeight = if (chineseSelected.value) FontWeight.Bold else FontWeight.Normal
                )
                // Mirrors the English button, with ChineseLanguageAction and chineseSelected.
                RadioButton(
                    selected = chineseSelected.value,
                    onClick = ChineseLanguageAction(this@SettingLanguageActivity),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = Color(0xFF0A59F7),
                        unselectedColor = Color(0xFFA1A1A1)
                    )
                )
            }
        }
    }
}
