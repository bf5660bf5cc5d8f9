/*
 * Rebuilds the Text call inside a composable body run on the given composer; the compiled Text
 * reads changed and changed1 to learn which arguments the caller vouches for, while this stub
 * ignores both and passes 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Stands in for the compiled form of the material (M2) Text(String, ...), called with a composer.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); colours and text units
 * packed, bit i of mask leaves parameter i at its default.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, mask: Int,
) {
    val body: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (mask.d(1)) Modifier else modifier ?: Modifier,
            color = if (mask.d(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask.d(3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (mask.d(4)) null else fontStyle,
            fontWeight = if (mask.d(5)) null else fontWeight,
            fontFamily = if (mask.d(6)) null else fontFamily,
            letterSpacing = if (mask.d(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (mask.d(8)) null else textDecoration,
            textAlign = if (mask.d(9)) null else textAlign,
            lineHeight = if (mask.d(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (mask.d(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (mask.d(12)) true else softWrap,
            maxLines = if (mask.d(13)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.d(14)) 1 else minLines,
            onTextLayout = if (mask.d(15)) ({}) else onTextLayout ?: {},
            style = if (mask.d(16) || style == null) LocalTextStyle.current else style,
        )
    }
    (body as Function2<Composer?, Int, Unit>).invoke(composer, 0)
}

private fun Int.d(bit: Int): Boolean = this and (1 shl bit) != 0
