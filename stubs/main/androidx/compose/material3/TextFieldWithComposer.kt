/*
 * Unlike the compiled TextField, which reads changed, changed1 and changed2 to learn which
 * arguments are known unchanged, this one ignores all three.
 */
@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of material3 TextField(String, onValueChange, ...), called with a composer.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, interactionSource, shape, colors); bit i of mask leaves parameter i at its default.
 */
fun TextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Function2<Composer, Int, *>?, placeholder: Function2<Composer, Int, *>?,
    leadingIcon: Function2<Composer, Int, *>?, trailingIcon: Function2<Composer, Int, *>?,
    prefix: Function2<Composer, Int, *>?, suffix: Function2<Composer, Int, *>?, supportingText: Function2<Composer, Int, *>?,
    isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer?, changed: Int, changed1: Int, changed2: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (mask.d(2)) Modifier else modifier ?: Modifier,
            enabled = if (mask.d(3)) true else enabled,
            readOnly = if (mask.d(4)) false else readOnly,
            textStyle = if (mask.d(5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (mask.d(6)) null else label.cast<(@Composable () -> Unit)?>(),
            placeholder = if (mask.d(7)) null else placeholder.cast<(@Composable () -> Unit)?>(),
            leadingIcon = if (mask.d(8)) null else leadingIcon.cast<(@Composable () -> Unit)?>(),
            trailingIcon = if (mask.d(9)) null else trailingIcon.cast<(@Composable () -> Unit)?>(),
            prefix = if (mask.d(10)) null else prefix.cast<(@Composable () -> Unit)?>(),
            suffix = if (mask.d(11)) null else suffix.cast<(@Composable () -> Unit)?>(),
            supportingText = if (mask.d(12)) null else supportingText.cast<(@Composable () -> Unit)?>(),
            isError = if (mask.d(13)) false else isError,
            visualTransformation = if (mask.d(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (mask.d(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (mask.d(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = if (mask.d(17)) false else singleLine,
            maxLines = if (mask.d(18)) (if (singleLine && !mask.d(17)) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (mask.d(19)) 1 else minLines,
            interactionSource = if (mask.d(20)) null else interactionSource,
            shape = if (mask.d(21) || shape == null) TextFieldDefaults.shape else shape,
            colors = if (mask.d(22) || colors == null) TextFieldDefaults.colors() else colors,
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

private fun Int.d(bit: Int): Boolean = this and (1 shl bit) != 0

/** an unchecked cast: a ComposableLambda is every FunctionN, which Kotlin's checked cast to a function type of arity 3 or more refuses */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
