package nz.co.fenrevel.koru.common.ui.components.infobox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/**
 * Compact Info Box component.
 *
 * @param modifier Modifier applied to the row, followed by its full-width, padded layout
 * @param linkText Text to be displayed as a link
 * @param prefixText Optional prefix text to be displayed before the link text
 * @param linkTag Tag of the clickable link annotation
 * @param koruIcon Koru icon to be displayed inside the Info Box after the text
 * @param onLinkClick Action to be triggered when the link text is clicked
 */
@Composable
fun CompactInfoBox(
    modifier: Modifier = Modifier,
    linkText: String,
    prefixText: String? = null,
    linkTag: String = "LearnMore",
    koruIcon: @Composable RowScope.() -> Unit,
    onLinkClick: () -> Unit = {},
) {
    // The passed modifier is applied first; the row then fills the width with 16dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val annotatedText = buildAnnotatedString {
            // Add prefix text if provided
            prefixText?.let {
                append(it)
                // A null prefix adds nothing, so the text then starts with the link.
                append(" ")
            }

            // Add link text with tag, listener, and styling
            val listener = remember(onLinkClick) {
                // Keyed on onLinkClick so a new click lambda gets a new listener; keeping the old
                // one would run a stale callback after recomposition.
                LinkInteractionListener { onLinkClick() }
            }
            val spanStyle = TextLinkStyles(SpanStyle(color = TangramTheme.colors.TGPrimary))
            // The tag names the clickable annotation, and the span style colours only the link
            // text with the theme's primary colour.
            withLink(LinkAnnotation.Clickable(linkTag, spanStyle, listener)) {
                append(linkText)
                // The trailing space sits inside the link span, so it takes the link colour and is
                // clickable too.
                append(" ")
            }
        }
        TGCaption(annotatedText)

        // Add icon after the text
        koruIcon()
    }
}
