// Stands in for R8's androidx.datastore.preferences.core.f_2: Preferences.Key, built as f_2(name).
package androidx.datastore.preferences.core

typealias f_2<T> = Preferences.Key<T>
