package com.norvira.nfc.app.utils

import androidx.datastore.preferences.core.h_2
import kotlinx.coroutines.I
import kotlinx.coroutines.b0_2

// removes every preference from the data store
fun ClearDataStore(): suspend b0_2.() -> h_2 = {
    PreferenceStore.dataStore.I(ClearPreferences())

}
