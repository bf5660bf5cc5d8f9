/*
 * Maps the saved "lang" value to a locale and returns a context configured for it; any other value
 * returns base unchanged and leaves the default locale alone.
 */
package com.norvira.nfc.app.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * A screen's context in the language chosen on the Language screen ("lang": "English" or
 * "Chinese"); with no choice saved the system's language stays. Each Activity passes its base
 * context through here in attachBaseContext.
 */
fun languageContext(base: Context): Context {
    val locale = when (PreferenceStore.getPreference("", "lang")) {
        "Chinese" -> Locale.SIMPLIFIED_CHINESE
        "English" -> Locale.ENGLISH
        else -> return base
    }
    // The default locale too, for code that reads it (the Help screen's PDF)
    Locale.setDefault(locale)
    // Works on a copy, so base's own resources keep their configuration.
    val configuration = Configuration(base.resources.configuration)
    configuration.setLocale(locale)
    return base.createConfigurationContext(configuration)
}
