/*
 * Composes the language settings screen as a full-size Scaffold whose top bar comes from
 * SettingLanguageSurfaceContent and whose body comes from SettingLanguageScaffoldBody, both built
 * around the same activity; unchanged flags with a skipping composer skip it.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material.Scaffold

class SettingLanguageScaffoldContent(private val activity: SettingLanguageActivity) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            Scaffold(Modifier.fillMaxSize(), null, composableLambda(composer!!, -1013131812, true, SettingLanguageSurfaceContent(activity)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableLambda(composer!!, -1573655083, true, SettingLanguageScaffoldBody(activity)), composer, 390, 12582912, 131066)
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
