// Stands in for R8's androidx.compose.material3.f5_2: SheetState, with a() = hide() and b() = isVisible.
package androidx.compose.material3

typealias f5_2 = SheetState

/** hide() */
suspend fun SheetState.a() = hide()

/** isVisible */
fun SheetState.b(): Boolean = isVisible
