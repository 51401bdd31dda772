/*
 * Renders a caption saying where property details come from, ending in a "help page." link in the
 * theme's primary colour that calls onFeedbackClick, then a 16 sp external-link icon. The icon is
 * placed through the "icon" inline-content key, which must match between the text and the map.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.sp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HomeownerFooterSection(
    modifier: Modifier = Modifier,
    onFeedbackClick: () -> Unit,
) {
    TGCaption(
        text = buildAnnotatedString {
            append("Property details are from Homes.co.nz. To update your home details, see our ")
            withLink(
                LinkAnnotation.Clickable(
                    tag = "BuyerProtectionLearnMore",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = TangramTheme.colors.TGPrimary,
                        ),
                    ),
                    linkInteractionListener = remember(onFeedbackClick) {
                        // Keying remember on onFeedbackClick rebuilds the listener only when a
                        // different callback instance is passed.
                        LinkInteractionListener { onFeedbackClick() }
                    },
                ),
            ) {
                append("help page.")
            }
            // Appended outside the link span, so the gap before the icon is not clickable.
            append(" ")
            // Reserves a slot that the "icon" entry below fills with a 16×16 sp placeholder,
            // centred on the text line.
            appendInlineContent("icon")
        },
        modifier = modifier,
        inlineContent = mapOf(
            "icon" to InlineTextContent(
                placeholder = Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                children = ComposableSingletonsHomeownerFooterSection.lambda6857980,
            )
        ),
    )
}
