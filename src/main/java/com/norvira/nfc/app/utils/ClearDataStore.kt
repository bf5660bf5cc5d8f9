package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.I
import kotlinx.coroutines.b0_2
import kotlin.coroutines.Continuation

// removes every preference from the data store
fun ClearDataStore(): suspend b0_2.() -> h_2 = {
    PreferenceStore.dataStore.I(ClearPreferences())

}

/**
 * The same clearing block in the form its callers construct and hand to runBlocking
 * (ClearDataStore(null)); the completion argument is not used.
 */
class ClearDataStore(completion: Continuation<*>?) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences = ClearDataStore()(scope)
}
