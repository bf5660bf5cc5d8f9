/*
 * Builds the app's start screen with Jetpack Compose: a white full-screen box with the title and
 * version text at the top left, and near the bottom an introduction text above a two-column grid.
 * content() lays out the screen, and SettingsSection runs it through ActivityUtils.restartable
 * with a composer. toolCard draws one clickable tile, and its five-argument overload wraps it the
 * same way. The grid's items come from SettingsGridLambda, and the context field is read during
 * content to fetch the version text.
 */
package com.norvira.nfc.app.activities.views

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R
import com.norvira.nfc.app.activities.ActivityUtils

/**
 * Holds no Compose state of its own; the only stored value is context, and every composable here
 * reads from it or from its parameters.
 */
class NfcCustomizerScreen {
    /**
     * Exposed as a plain public field, so the host assigns it directly; content passes it
     * unchanged to ActivityUtils.getAppVersion on each composition.
     */
    @JvmField
    var context: Context? = null

    // A square tile with an icon and its title underneath.
    @Composable
    fun toolCard(title: String, icon: Int, onClick: () -> Unit) {
        // The tile is a fixed 156dp square with 16dp rounded corners, and the whole area is the
        // click target. The background uses the text's blue with alpha 0x33 (51/255, about 20%
        // opaque), giving a light tint behind the full-strength title.
        Column(
            modifier = Modifier
                .size(156.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0x330A59F7))
                .clickable { onClick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // icon must be a drawable resource id for painterResource. Reusing title as the
            // content description lets accessibility services read the tile by its visible label.
            Image(
                painter = painterResource(icon),
                contentDescription = title,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFF0A59F7),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * toolCard as the grid items call it, with the composer; recomposition runs it again through
     * ToolCardRestartLambda.
     */
    @JvmName("toolCardCompiled")
    fun toolCard(title: String, icon: Int, onClick: () -> Unit, composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, 1394155458, ToolCardRestartLambda(this, title, icon, onClick, changed)) {
            // Three arguments resolve to the @Composable overload above, not to this one, so the
            // body does not recurse.
            toolCard(title, icon, onClick)
        }

    /**
     * content() with the composer; recomposition runs it again through SettingsSectionWrapper.
     */
    fun SettingsSection(composer: Composer?, changed: Int) =
        ActivityUtils.restartable(composer!!, -1911106014, SettingsSectionWrapper(this, changed)) { content() }

    /**
     * The body that SettingsSection runs; it is also the layout that recomposes when anything it
     * reads changes.
     */
    @Composable
    fun content() {
        // Children in a Box do not flow, so the header and the bottom column are placed by their
        // own align modifiers.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // Header: app title followed by the version text.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "NFC Customizer",
                    modifier = Modifier.padding(horizontal = 0.dp),
                    color = Color(0xFF0A59F7),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
                // The version lookup runs on each composition. The !! below requires a non-null
                // result, or composition throws NullPointerException.
                val version = ActivityUtils.getAppVersion(context)
                // Alignment.Bottom overrides the row's centred alignment for this text only, so
                // the smaller 12sp version text sits at the bottom edge of the 26sp title.
                Text(
                    text = version!!,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.Bottom),
                    color = Color(0xFF0A59F7),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Anchored to the bottom centre, 48dp above the edge; its two children are 12dp apart.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 48.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.tool_introduce),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = Color(0xFF0A59F7),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // Two fixed columns split the width left after 16dp padding on each side and a
                // 12dp gap. On a 360dp-wide screen, each cell is (360 − 32 − 12) / 2 = 158dp, just
                // over a tile's 156dp.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.padding(top = 32.dp),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The grid's items are defined by SettingsGridLambda, which is built with this
                    // screen and invoked with the grid's LazyGridScope as receiver.
                    SettingsGridLambda(this@NfcCustomizerScreen).invoke(this)
                }
            }
        }
    }
}
