/*
 * Builds the same flat button as TGButtonFlat, but takes a single string label instead of free row
 * content. The label is drawn with TGBodyBold inside the button, and maxLines and overflow are
 * forwarded to that text.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonProperties

/**
 * With the defaults, Int.MAX_VALUE lines and Clip, the label wraps onto as many lines as it needs.
 * For example, maxLines = 1 with TextOverflow.Ellipsis keeps it on one line cut with an ellipsis.
 * The label follows modifier in the parameter list, so callers pass it by name.
 */
@Composable
fun TGButtonFlatText(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) = Button(
    onClick,
    modifier,
    enabled,
    interactionSource,
    ButtonDefaults.elevation(0.dp, 0.dp),
    colors = TGButtonProperties.flatButtonColors(),
    contentPadding = TGButtonProperties.buttonPadding
) { TGBodyBold(label, maxLines = maxLines, overflow = overflow) }
