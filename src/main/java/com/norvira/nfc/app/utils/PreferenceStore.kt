/*
 * Owns one preferences DataStore stored under the name settings and wraps typed reads and writes
 * in runBlocking so non-coroutine code can call them. Reads choose a reader by the runtime type of
 * the given value, which also serves as the default.
 */
package com.norvira.nfc.app.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.norvira.nfc.app.App
import kotlinx.coroutines.runBlocking

object PreferenceStore {
    private val App.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "settings"
    )

    /**
     * This is resolved when the object is first touched, so App.instance must already be set by
     * then.
     */
    val dataStore: DataStore<Preferences> = App.instance.dataStore

    /**
     * Blocks the caller until the read is done. Any other type, such as a List, throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun getPreference(initialValue: Any, name: String): Any = when (initialValue) {
        is Int -> runBlocking {ReadIntPreference(name, initialValue)(this)
        }
        is Long -> runBlocking { ReadLongPreference(name, initialValue)
        }
        is String -> runBlocking {ReadStringPreference(name, initialValue)
        }
        is Boolean -> runBlocking {ReadBooleanPreference(name, initialValue)(this)
        }
        is Float -> runBlocking {ReadFloatPreference(name, initialValue)(this)
        }
        is Double -> runBlocking {ReadDoublePreference(name, initialValue)(this)
        }
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    }

    @JvmStatic
    fun putPreference(initialValue: Any, name: String) {
        runBlocking {
            PutPreferenceValue(name, initialValue)(this)
        }
    }

}
