/*
 * Renders a bordered card notice with up to three stacked sections: a header line made of an
 * optional inline icon, a linked title and bold text, then an optional body paragraph, then an
 * optional link line. Each section is skipped when its inputs are null or blank. The card, the
 * title link and the link line all call the same onLinkClick, and both text links carry the same
 * linkTag. Background and border colours switch on the system dark theme, while text colours come
 * from TangramTheme.
 */
package nz.co.fenrevel.koru.common.ui.components.infobox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman5
import nz.norbenex.compose.theme.tasman50

/**
 * type only controls whether an icon is drawn in the header; when it is null the header can still
 * appear from title or boldText alone.
 */
@Composable
fun ListingNoticeInfoBox(
    modifier: Modifier = Modifier,
    type: IconType?,
    title: String?,
    boldText: String?,
    body: String?,
    linkText: String?,
    linkTag: String = "LearnMore",
    onLinkClick: () -> Unit,
) {
    // isSystemInDarkTheme is read here and again for the border; in dark mode both use hard-coded
    // colours instead of theme tokens.
    val backgroundColor = if (isSystemInDarkTheme()) Color(0xFF1C1C1E) else tasman5
    val cornerRadius = 8.dp
    val elevation = 0.dp
    val stroke = BorderStroke(1.dp, if (isSystemInDarkTheme()) Color.Gray else tasman50)

    // Passing onLinkClick as the card's onClick makes a tap anywhere on the card fire it, not only
    // taps on the link text.
    TGCard(
        modifier = modifier,
        color = backgroundColor,
        radius = cornerRadius,
        elevation = elevation,
        border = stroke,
        onClick = onLinkClick,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header appears if any one of its three inputs is present, so a lone boldText
            // still produces a caption line.
            if (type != null || !title.isNullOrBlank() || !boldText.isNullOrBlank()) {
                val textColor = TangramTheme.colors.TGtextPrimary
                // remember is keyed on onLinkClick, so the listener is rebuilt only when a
                // different callback is passed in.
                val tagText =
                    buildAnnotatedString {

                        // The icon and title sit inside the same link as the learn-more text and
                        // reuse linkTag. This clickable calls onLinkClick through its own listener,
                        // and the whole card also calls onLinkClick.
                        withLink(
                            LinkAnnotation.Clickable(
                                linkTag,
                                TextLinkStyles(
                                    style =
                                        TangramTheme.typography.bodyCompactBold.toSpanStyle()
                                            .copy(
                                                color = TangramTheme.colors.TGPrimary,
                                            ),
                                ),
                                remember(onLinkClick) { LinkInteractionListener { onLinkClick() } },
                            ),
                        ) {
                            // The icon placeholder is appended only for a non-null type, so the
                            // type!! inside inlineContent is only reached when the icon is
                            // actually laid out.
                            if (type != null) {
                                // Placeholder replaced by the icon from inlineContent below
                                appendInlineContent("inlineIconKey")

                                append(" ")
                            }
                            // The trailing space separates the title from the bold text. With a
                            // null title and a non-null type, the link holds just the icon and
                            // spaces.
                            append("${title.orEmpty()} ")
                        }

                        // The bold text sits outside the link, so it keeps the caption colour and
                        // gets no link listener of its own.
                        withStyle(
                            TangramTheme.typography.bodyCompactBold.toSpanStyle(),
                        ) {
                            append(boldText.orEmpty())
                        }
                    }

                // The inlineContent key must match the string passed to appendInlineContent above,
                // or the placeholder stays empty.
                TGCaption(
                    text = tagText,
                    color = textColor,

                    inlineContent =
                        mapOf(
                            "inlineIconKey" to
                                InlineTextContent(
                                    placeholder =
                                        Placeholder(
                                            width = 17.sp,
                                            height = 17.sp,
                                            PlaceholderVerticalAlign.TextCenter,
                                        ),
                                    children = {
                                        KoruIcon(
                                            modifier = Modifier.fillMaxSize(),
                                            iconType = type!!,
                                            contentDescription =
                                                title?.let {
                                                    "$it logo"
                                                },
                                        )
                                    },
                                ),
                        ),
                )
            }

            // The body line uses the same primary text colour as the header but has no link.
            if (!body.isNullOrBlank()) {
                TGBodyCompact(
                    text = body,
                    color = TangramTheme.colors.TGtextPrimary,
                )
            }
            // For a blank linkText this whole line is dropped, leaving the card tap as the only
            // way to call onLinkClick.
            if (!linkText.isNullOrBlank()) {
                TGCaption(
                    text =
                        buildAnnotatedString {
                            // This is a separate remember slot from the header's, since remember
                            // is positional, but it wraps the same callback and reuses linkTag.
                            withLink(
                                LinkAnnotation.Clickable(
                                    tag = linkTag,
                                    styles =
                                        TextLinkStyles(
                                            style =
                                                SpanStyle(
                                                    color =
                                                        TangramTheme.colors.TGPrimary,
                                                ),
                                        ),
                                    linkInteractionListener = remember(onLinkClick) { LinkInteractionListener { onLinkClick() } },
                                ),
                            ) {
                                // linkText is smart-cast to non-null here by the isNullOrBlank
                                // check above.
                                append(linkText)
                            }
                        },
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}
