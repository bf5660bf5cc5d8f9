// Stands in for R8's DataStore<Preferences>.I(transform), imported as kotlinx.coroutines.I: PreferencesKt.edit.
package kotlinx.coroutines

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore<Preferences>.edit(transform) */
suspend fun DataStore<Preferences>.I(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)
