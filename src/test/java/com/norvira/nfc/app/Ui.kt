/*
 * Finds the Compose root inside every window the window manager holds, dialogs included, and walks
 * their semantics trees depth first to read and act on what they show. Every action calls the
 * node's semantics action directly, then drains the main looper with idle() so recomposition and
 * posted work finish before the caller looks again. Reads use the unmerged tree so each text keeps
 * its own node. Actions use the merged tree, where a button's label sits on the same node as its
 * click action.
 */
package com.norvira.nfc.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** Test helper: reads and drives what the app's windows (dialogs too) show, through Compose semantics. */
object Ui {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search: returns the view itself if it is a Compose root, otherwise the first
     * root found among its children in child order. Returns null when a window holds no Compose
     * content.
     */
    private fun root(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(merged: Boolean): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }
        // Each parent comes before its children, so the list is in tree pre-order, the order
        // texts() reports.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return windows.mapNotNull { root(it)?.semanticsOwner }
            .flatMap { all(if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text, field value and icon description shown, in order. */
    fun texts(): List<String> = nodes(false).flatMap { it.texts() }

    /** The last node shown with the label that takes the action. */
    private fun <T> node(label: String, action: SemanticsPropertyKey<T>): T =
        nodes(true).last { n -> action in n.config && n.texts().any { it == label } }.config[action]

    fun click(label: String) {
        node(label, SemanticsActions.OnClick).action!!()
        idle()
    }

    /** The selected state of each radio button (or other selectable) shown, in order. */
    fun marks(): List<Boolean> = nodes(true).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }

    /** Taps the i-th selectable. */
    fun mark(i: Int) {
        // Index i counts the selectables across all windows in tree order; an index out of range
        // throws.
        nodes(true).filter { SemanticsProperties.Selected in it.config }[i].config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types into the field labelled label (its whole value). */
    fun type(label: String, text: String) {
        node(label, SemanticsActions.SetText).action!!(AnnotatedString(text))
        idle()
    }
}
