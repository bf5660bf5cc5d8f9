/*
 * Back arrow icon taken from ActivityUtils, labelled "back" for accessibility services.
 */
package com.norvira.nfc.app.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val BackIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ActivityUtils.backIcon(),
        contentDescription = "back"
    )
}
