// Stands in for R8's androidx.lifecycle.e0_2, a merged lambda class (id 4: the Application's component supplier); its one caller only null-checks it.
package androidx.lifecycle

/** the merged lambda of the given id, bound to its owner */
class e0_2(@JvmField val id: Int, @JvmField val owner: Any)
