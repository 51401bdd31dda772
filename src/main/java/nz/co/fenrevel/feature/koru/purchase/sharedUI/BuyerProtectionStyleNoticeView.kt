/*
 * Renders a bordered, full-width card whose caption is one annotated string built from optional
 * parts in a fixed order: a clickable link segment that may start with an inline icon, a bold
 * segment, body text, and a clickable footer on its own line. The card and both link spans all
 * call onLearnMoreClicked. The card fill, the border and the link colour each switch on the system
 * dark theme setting. The inline "logo" entry is drawn only where the string refers to it, which
 * happens only when both icon and linkText are non-null.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.koru.common.models.Icon
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Tasman5
import nz.norbenex.compose.theme.Tasman50
import nz.norbenex.compose.theme.Tasman900
import nz.norbenex.compose.theme.TangramTheme

/**
 * A null linkText, boldText or footerText drops that segment entirely, while a null bodyText
 * becomes empty. For example, linkText "Learn", bodyText "Covered", the other texts null and an
 * icon set give the logo, then " Learn Covered ".
 */
@Composable
fun BuyerProtectionStyleNoticeView(
    modifier: Modifier = Modifier,
    linkText: String?,
    boldText: String?,
    bodyText: String?,
    footerText: String?,
    onLearnMoreClicked: () -> Unit,
    icon: Icon? = null
) {
    val imageLoader = LocalImageLoader.current
    // The fill and border colours are chosen on each composition from isSystemInDarkTheme, so they
    // follow a theme change without extra state.
    TGCard(
        modifier = modifier.fillMaxWidth(),
        color = if (isSystemInDarkTheme()) Color(0xFF1C1C1E) else Tasman5,
        radius = 8.dp,
        border = BorderStroke(1.dp, if (isSystemInDarkTheme()) Color.Gray else Tasman50),
        onClick = onLearnMoreClicked
    ) {
        TGCaption(
            modifier = Modifier.padding(16.dp),
            color = TangramTheme.colors.TGtextPrimary,
            inlineContent = mapOf(
                "logo" to InlineTextContent(placeholder = Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )) {
                    // An icon without an iconUrl leaves the placeholder space reserved in the text
                    // but draws nothing into it.
                    icon?.iconUrl?.let { url ->
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(url)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            imageLoader = imageLoader,
                            modifier = Modifier.size(24.dp),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            ),
            text = buildAnnotatedString {
                // The listener is remembered with onLearnMoreClicked as its key, so the same
                // instance is kept across recompositions until a different callback is passed.
                linkText?.let {
                    // This span has the link styling and its own listener, which calls
                    // onLearnMoreClicked like the card does.
                    withLink(LinkAnnotation.Clickable(
                        tag = "NoticeLearnMore",
                        linkInteractionListener = remember(onLearnMoreClicked) { LinkInteractionListener { onLearnMoreClicked() } },
                        styles = TextLinkStyles(
                            style = TangramTheme.typography.bodyCompactBold.toSpanStyle().copy(
                                color = if (isSystemInDarkTheme()) TangramTheme.colors.TGtextPrimary else Tasman900
                            )
                        )
                    )) {
                        // The "logo" key must match the key in the inlineContent map above, or the
                        // placeholder is left without content.
                        if (icon != null) {
                            appendInlineContent("logo")
                            append(" ")
                        }
                        append(it)
                        append(" ")
                    }
                }
                // A trailing space follows each segment, so the next segment never runs straight
                // into this one.
                boldText?.let {
                    withStyle(style = TangramTheme.typography.bodyCompactBold.toSpanStyle()) {
                        append(it)
                        append (" ")
                    }
                }
                // This space is appended even when bodyText is null, so the footer's newline still
                // comes after a space.
                withStyle(style = TangramTheme.typography.bodyCompact.toSpanStyle()) { append(bodyText.orEmpty()); append (" ") }
                // This footer span also has its own tap listener. The whole card also calls
                // onLearnMoreClicked, so a tap here and a tap elsewhere on the card lead to the
                // same action.
                if (footerText != null) withLink(LinkAnnotation.Clickable(
                    tag = "NoticeLearnMore",
                    linkInteractionListener = remember(onLearnMoreClicked) { LinkInteractionListener { onLearnMoreClicked() } },
                    styles = TextLinkStyles(
                        style = SpanStyle(color = TangramTheme.colors.TGPrimary)
                    )
                )) {
                    // The newline starts the footer on a separate line, and because it sits inside
                    // the link it also carries the link annotation.
                    append('\n')
                    append(footerText)
                }
            }
        )
    }
}
