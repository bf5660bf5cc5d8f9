@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for R8's androidx.datastore.preferences.core.b_2: MutablePreferences, with a() = checkNotFrozen(), a = preferencesMap, b(key, value) = set.
package androidx.datastore.preferences.core

typealias b_2 = MutablePreferences

/** checkNotFrozen() */
fun MutablePreferences.a() = checkNotFrozen()

/** preferencesMap */
val MutablePreferences.a: MutableMap<Preferences.Key<*>, Any> get() = preferencesMap

/** set(key, value) */
fun <T> MutablePreferences.b(key: Preferences.Key<T>, value: T) = set(key, value)
