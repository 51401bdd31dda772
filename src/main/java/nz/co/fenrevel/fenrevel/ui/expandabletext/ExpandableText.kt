/*
 * Shows a caption limited to a line count and, when it overflows, places a clickable see-more
 * label over the end of the last visible line. measureSeeMoreOffset measures both strings against
 * the box constraints and returns the label position together with the shortened text. Tapping the
 * label switches local state to the full text and reports the change through onExpand.
 */
package nz.co.fenrevel.fenrevel.ui.expandabletext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    seeMoreText: String,
    expanded: Boolean = false,
    onExpand: (expand: Boolean) -> Unit = {},
) {
    // Keyed on text, so a new string drops the stored value. It is then overwritten with the
    // measured result on every composition.
    val truncatedText = remember(text) { mutableStateOf<String?>(null) }
    // Seeded from expanded only once, because it is remembered without a key.
    val showFullText = remember { mutableStateOf(expanded) }

    BoxWithConstraints(modifier = modifier) {
        val result = measureSeeMoreOffset(seeMoreText, text, maxLines)
        truncatedText.value = result.second
        // When collapsed, the text is cut where the label starts so that the words do not show
        // under the label.
        val displayText = if (showFullText.value) text else truncatedText.value ?: text
        TGCaption(
            text = displayText,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (showFullText.value) Int.MAX_VALUE else maxLines,
        )
        if (!showFullText.value) {
            val density = LocalDensity.current
            val seeMoreColor = TangramTheme.colors.TGPrimary
            // A null offset means the text fitted. The label stays composed but is fully
            // transparent and has no click handler.
            val postModifier = result.first?.let { offset ->
                val offsetModifier = Modifier.offset(
                    x = with(density) { offset.x.toDp() },
                    y = with(density) { offset.y.toDp() }
                )
                val onClick: () -> Unit = remember(truncatedText, onExpand) {
                    {
                        // Setting this first means the next composition lifts the line limit and
                        // drops the label.
                        showFullText.value = true
                        truncatedText.value = null
                        onExpand(true)
                    }
                }
                return@let offsetModifier
                    .clickable(onClick = onClick)
                    .alpha(1f)
            } ?: Modifier.alpha(0f)
            TGCaption(
                text = seeMoreText,
                color = seeMoreColor,
                modifier = postModifier,
            )
        }
    }
}

@Composable
private fun BoxWithConstraintsScope.measureSeeMoreOffset(
    seeMoreText: String,
    text: String,
    maxLines: Int
): Pair<Offset?, String> {
    // Both measurements use the caption style and the same constraints, so the label width and the
    // cursor positions compare in the same pixels.
    val textMeasurer = rememberTextMeasurer()
    val textLayoutResult = textMeasurer.measure(
        text = text,
        style = TangramTheme.typography.caption,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        constraints = constraints,
    )
    val seeMoreLayoutResult = textMeasurer.measure(
        text = seeMoreText,
        style = TangramTheme.typography.caption,
        maxLines = 1,
        constraints = constraints,
    )
    // True only when the text needs more lines than maxLines allows. Otherwise no label position
    // is returned and the text is unchanged.
    return if (textLayoutResult.didOverflowHeight) {
        val line = maxLines - 1
        // Starting from the visible end of the last line, each pass drops one character until the
        // cursor leaves room for the label. For example, width 300 with a 60-wide label stops at
        // the first cursor at or left of 240.
        var end = textLayoutResult.getLineEnd(line, true)
        var cursorRect: Rect
        // Step back until the see-more text fits after the cursor on the last visible line
        do {
            end -= 1
            cursorRect = textLayoutResult.getCursorRect(end)
        } while (cursorRect.left > textLayoutResult.size.width - seeMoreLayoutResult.size.width)
        val initialString = text.substring(0, end)
        // The label's left edge sits on that cursor, and subtracting its height aligns its bottom
        // with the last line's bottom.
        Offset(
            x = cursorRect.left,
            y = textLayoutResult.getLineBottom(line) - seeMoreLayoutResult.size.height
        ) to initialString
    } else {
        null to text
    }
}
