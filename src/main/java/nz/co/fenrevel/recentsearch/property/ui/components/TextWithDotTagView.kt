/*
 * Builds one caption string from a main tag and a list of sub tags, putting a dot separator
 * between the non-empty parts. Empty strings are skipped. The text goes to a themed text component
 * that fills the width, carries a test tag, and by default shows one line with an ellipsis.
 */
package nz.co.fenrevel.recentsearch.property.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TextWithDotTag(modifier: Modifier = Modifier, mainTag: String, subTags: List<String>,
                        maxLines: Int = 1,
                        overflow: TextOverflow = TextOverflow.Ellipsis,
                       color: Color = TangramTheme.colors.TGtextPrimary) {
    val captionSp = TangramTheme.typography.caption
    val annotatedString = with(AnnotatedString.Builder()) {
        if (mainTag.isNotEmpty()) append(mainTag)
        // With mainTag "Auckland" and subTags ["", "3 beds", "2 baths"], index 0 is skipped and
        // the result is "Auckland • 3 beds • 2 baths". With an empty mainTag and ["a", "b"], the
        // result is "a • b".
        subTags.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                // A separator goes before a sub tag only when something precedes it
                if (index == 0 && mainTag.isNotEmpty()) {
                    append(" • ")
                } else if (index > 0 && length > 0) {
                    // length is the builder's text so far, so a later sub tag after only skipped
                    // empties gets no leading dot.
                    append(" • ")
                }
                append(s)
            }
        }
        toAnnotatedString()
    }
    TGAnnotatedString(
        style = captionSp,
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .testTag("searchInfo"),
        color = color,
        overflow = overflow,
        maxLines = maxLines
    )
}
