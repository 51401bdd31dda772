package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TextWithDotTag(
    modifier: Modifier = Modifier,
    mainTag: String,
    subTags: List<String>,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = TangramTheme.colors.TGtextSecondary,
) {
    val annotatedText =
        buildAnnotatedString {
            // An empty main tag writes nothing, so the text may start directly with a sub tag.
            val hasRegion = mainTag.isNotEmpty()
            if (hasRegion) {
                append(mainTag)
            }

            // Empty sub tags are skipped; the separator depends on the tag's position in the original list
            subTags.forEachIndexed { index, tag ->
                if (tag.isNotEmpty()) {
                    // A separator goes before the first sub tag only when a main tag was written.
                    // From the second position on it is added only when text already precedes it:
                    // mainTag "" with subTags ["", "Auckland"] gives "Auckland".
                    if (index == 0 && hasRegion) {
                        append(" • ")
                    } else if (index > 0 && length > 0) {
                        append(" • ")
                    }
                    append(tag)
                }
            }
        }

    // Fills the full width, and "searchInfo" is the test tag that tests find this text by.
    TGAnnotatedString(
        style = TangramTheme.typography.caption,
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth()
            .testTag("searchInfo"),
        color = color,
        overflow = overflow,
        maxLines = maxLines,
    )
}
