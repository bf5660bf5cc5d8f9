/*
 * Draws the read-configuration bottom sheet for an NfcReadScreen. The sheet is a white panel
 * pinned to the bottom, holding a title, a middle area chosen by the screen's step value, and a
 * cancel button. All behaviour is handed back to nfcReadScreen, which supplies the step, the
 * content composable for each step, and closeDialog.
 */
package com.norvira.nfc.app.activities.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvira.nfc.app.R

@Composable
fun ReadConfigContent(nfcReadScreen: NfcReadScreen) {
    // The outer Box fills the whole screen only so that the sheet can be aligned to its bottom
    // edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // Bottom sheet with rounded top corners
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(382.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 32.dp,
                        topEnd = 32.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(Color.White)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.read_config),
                color = Color(0xFF0A59F7),
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // The title, the step content and the button are each aligned inside the same fixed
            // 382dp Box, at top, centre and bottom. The step content is therefore centred within
            // that height, less the 16dp padding, rather than stacked between the other two.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Steps map as 0 completed, 1 tip animation, 2 error and 3 progress; any other
                // value leaves the centre empty. step.value is read each time this composes, so
                // the content shown follows its current value.
                if (nfcReadScreen.step.value == 0) {
                    nfcReadScreen.composeCompletedContent()
                } else if (nfcReadScreen.step.value == 1) {
                    nfcReadScreen.composeTipsAnimation()
                } else if (nfcReadScreen.step.value == 2) {
                    nfcReadScreen.composeErrorContent()
                } else if (nfcReadScreen.step.value == 3) {
                    nfcReadScreen.composeProgress()
                }
            }

            // Cancel hands control to closeDialog. The button spans 60% of the padded width: on a
            // 400dp screen the sheet's inner width is 368dp, so the button is about 221dp wide.
            Button(
                onClick = {
                    nfcReadScreen.closeDialog()
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(0.6f)
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD9D9D9))
            ) {
                ComposableSingletonsReadDialog.cancelButtonContent(this, currentComposer, 0)
            }
        }
    }
}
