package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.edit

// removes every preference from the data store
fun ClearDataStore(): suspend CoroutineScope.() -> Preferences = {
    PreferenceStore.dataStore.edit(ClearPreferences())

}

/**
 * The same clearing block in the form its callers construct and hand to runBlocking
 * (ClearDataStore(null)); the completion argument is not used.
 */
class ClearDataStore(completion: Continuation<*>?) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences = ClearDataStore()(scope)
}
