@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of SideEffect(effect), called with a composer.
package androidx.compose.runtime

/** SideEffect(effect) */
fun SideEffect(effect: () -> Unit, composer: Composer?) {
    val body: @Composable () -> Unit = { SideEffect(effect) }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}
