@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(InternalComposeApi::class)
// Stands in for R8's androidx.compose.runtime.v_2: ComposerImpl, and its members under their minified names.
package androidx.compose.runtime

typealias v_2 = ComposerImpl

/** skipping */
fun ComposerImpl.B(): Boolean = skipping

/** skipToGroupEnd() */
fun ComposerImpl.P() = skipToGroupEnd()

/** compositeKeyHash (currentCompositeKeyHash) */
val ComposerImpl.P: Int get() = compoundKeyHash

/** startReplaceableGroup(key) */
fun ComposerImpl.U(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode() for true, endReplaceableGroup() for false */
fun ComposerImpl.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** startReusableNode() */
fun ComposerImpl.X() = startReusableNode()

/** inserting */
val ComposerImpl.O: Boolean get() = inserting

/** createNode(factory) */
fun <T> ComposerImpl.n(factory: () -> T) = createNode(factory)

/** useNode() */
fun ComposerImpl.j0() = useNode()

/** applier */
val ComposerImpl.a: Applier<*> get() = applier

/** currentCompositionLocalMap */
fun ComposerImpl.o(): CompositionLocalMap = currentCompositionLocalMap

/** rememberedValue() */
fun ComposerImpl.K(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun ComposerImpl.g0(value: Any?) = updateRememberedValue(value)

/** changed(value) */
fun ComposerImpl.g(value: Any?): Boolean = changed(value)

/** consume(local) */
fun <T> ComposerImpl.l(local: CompositionLocal<T>): T = consume(local)

/** startRestartGroup(key) */
fun ComposerImpl.V(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun ComposerImpl.v(): ScopeUpdateScope? = endRestartGroup()
