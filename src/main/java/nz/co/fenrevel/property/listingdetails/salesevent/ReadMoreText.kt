/*
 * Shows body text capped at maxLines and, once the layout reports that the text was cut off, adds
 * a tappable link underneath that hands the full text to the caller. The expanded flag is set only
 * from the text layout callback and only decides whether the link row is composed. Tapping the
 * link does not change the flag or the line cap.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.text.ClickableStyledText
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun ReadMoreText(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 3,
    linkColor: Color = TangramTheme.colors.TGPrimary,
    showMoreText: String,
    readMoreInteraction: (String) -> Unit,
) {
    // Despite its name, this flag means the link is shown, not that the text is unfolded. It only
    // ever moves from false to true, and remember keeps it across recompositions.
    var expanded by remember { mutableStateOf(false) }

    // animateContentSize smooths the height change when the link row appears after the first
    // layout.
    Column(
        modifier = modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompact(
            text = text,
            color = TangramTheme.colors.TGtextSecondary,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                // Show the "read more" link once the text has been cut off
                if (!expanded) {
                    // This is true when laid-out lines beyond maxLines were dropped. For example,
                    // five lines with maxLines 3 sets it, but two lines leaves it false.
                    expanded = textLayoutResult.didOverflowHeight
                }
            }
        )
        if (expanded) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
            ) {
                ClickableStyledText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = AnnotatedString(showMoreText),
                    style = TangramTheme.typography.body,
                    color = linkColor,
                    onClick = remember(text, readMoreInteraction) {
                        // The clicked character index is ignored, so a tap anywhere on the link
                        // passes the whole text. Keying on text and readMoreInteraction rebuilds
                        // the lambda only when either of them changes.
                        return@remember { clickableIndex: Int ->
                            readMoreInteraction(text)
                        }
                    }
                )
            }
        }
    }
}
