package nz.co.fenrevel.fenrevel.ui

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
    color: Color = TangramTheme.colors.TGtextPrimary,
) {
    val annotatedString = buildAnnotatedString {
        if (mainTag.isNotEmpty()) {
            append(mainTag)
        }
        // Empty tags are skipped entirely, so they never add a separator.
        subTags.forEachIndexed { index, tag ->
            if (tag.isNotEmpty()) {
                // A separator goes before the first sub tag only when a main tag precedes it.
                // Before a later one it is added only when text already precedes it, so mainTag ""
                // with subTags ["", "b"] gives "b".
                if (index == 0 && mainTag.isNotEmpty()) {
                    append(" • ")
                } else if (index > 0 && length > 0) {
                    append(" • ")
                }
                append(tag)
            }
        }
    }

    // The "searchInfo" test tag is applied after the caller's modifier, and the text always fills
    // the available width.
    TGAnnotatedString(
        style = TangramTheme.typography.caption,
        text = annotatedString,
        maxLines = maxLines,
        overflow = overflow,
        color = color,
        modifier = modifier
            .fillMaxWidth()
            .testTag("searchInfo")
    )
}
