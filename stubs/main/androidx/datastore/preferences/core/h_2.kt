// Stands in for R8's androidx.datastore.preferences.core.h_2: Preferences.
package androidx.datastore.preferences.core

typealias h_2 = Preferences
