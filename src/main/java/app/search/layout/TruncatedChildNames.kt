/*
 * Renders a list of names as a one-line caption, joined by commas. When the laid-out text
 * overflows, it drops names from the end one at a time and appends a count of the hidden ones.
 */
package app.search.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGCaption

@Composable
fun renderTruncatedChildNames(
    childNames: List<String>,
    modifier: Modifier = Modifier
) {
    // An empty list renders nothing, so the later counts always start from at least one name.
    if (childNames.isEmpty()) return

    // This is keyed on childNames, so a new list starts again with every name shown. Each
    // decrement recomposes and rebuilds the text.
    var visibleCount by remember(childNames) {
        mutableIntStateOf(childNames.size)
    }

    val displayText = remember(childNames, visibleCount) {
        buildString {
            childNames.take(visibleCount).forEachIndexed { index, name ->
                if (index > 0) append(", ")
                append(name)
            }
            // For example, 5 names with visibleCount 3 give "A, B, C... +2 more".
            val hiddenCount = childNames.size - visibleCount
            if (hiddenCount > 0) {
                append("... +$hiddenCount more")
            }
        }
    }

    TGCaption(
        text = displayText,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Clip,
        // Hide one more name per layout pass until the text fits on a single line
        onTextLayout = { result ->
            if (result.hasVisualOverflow && visibleCount > 1) {
                visibleCount--
            }
        }
    )
}
