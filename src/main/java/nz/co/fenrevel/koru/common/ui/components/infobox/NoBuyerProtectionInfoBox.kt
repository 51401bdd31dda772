/*
 * Draws a full-width info card with an optional icon, title and subtitle, and a caption that ends
 * in a tappable link. NoBuyerProtectionInfoBox sets the icon size to 92 by 122 dp and passes every
 * other argument to BuyerProtectionInfoBoxBase, which builds the card. The base joins the optional
 * text and the link text into one annotated string, so the link sits inline after the text and a
 * tap on it runs onClick.
 */
package nz.co.fenrevel.koru.common.ui.components.infobox

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tiptop5

/**
 * iconWidth, iconHeight and contentDescription are used only when iconRes is non-null, but callers
 * must still supply them.
 */
@Composable
fun BuyerProtectionInfoBoxBase(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconWidth: Dp,
    iconHeight: Dp,
    title: String? = null,
    subtitle: String? = null,
    linkText: String,
    text: String? = null,
    contentDescription: String,
    linkLabel: String = "LearnMore",
    onClick: () -> Unit = {},
) {
    TGCard(
        modifier = modifier.fillMaxWidth(),
        color = if (isSystemInDarkTheme()) {
            TangramTheme.colors.TGCardFill
        } else {
            tiptop5
        },
        8.dp,
        0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconRes is null, both the image and its 16 dp spacer are left out, so the text
            // column starts right at the row padding.
            if (iconRes != null) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(
                        iconWidth,
                        iconHeight
                    )
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // The weight lets the column take whatever width is left after the icon and spacer.
            Column(modifier = Modifier.weight(1f)) {
                // Each spacer is added only with its title or subtitle, so a missing line leaves
                // no empty gap.
                if (title != null) {
                    TGBodyCompactBold(
                        text = title,
                        color = TangramTheme.colors.TGtextPrimary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                }
                if (subtitle != null) {
                    TGCaption(
                        text = subtitle,
                        color = TangramTheme.colors.TGtextSecondary
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // When text is null, the string holds only the link text.
                val annotatedString = buildAnnotatedString {
                    if (text != null) {
                        // Keep a space between the leading text and the link
                        val fullText = if (text.endsWith(" ")) {
                            text
                        } else {
                            "$text "
                        }
                        // For example, text "Not covered" with linkText "Learn more" yields "Not
                        // covered Learn more". Text "Not covered " is kept as is, so the result
                        // has one space, not two.
                        append(fullText)
                    }
                    // Keying on onClick reuses the same listener across recompositions until the
                    // caller passes a different lambda.
                    val linkInteractionListener = remember(onClick) {
                        LinkInteractionListener { onClick() }
                    }

                    val linkStyle = TextLinkStyles(
                        style = SpanStyle(
                            color = TangramTheme.colors.TGPrimary
                        )
                    )
                    // Only the span appended inside this block is clickable, and linkLabel is used
                    // as the annotation's tag.
                    withLink(
                        LinkAnnotation.Clickable(
                            linkLabel,
                            linkStyle,
                            linkInteractionListener
                        )
                    ) {
                        append(linkText)
                    }
                }

                // The whole caption uses TGPrimary. The link span also sets TGPrimary through
                // linkStyle.
                TGCaption(
                    text = annotatedString,
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}

@Composable
fun NoBuyerProtectionInfoBox(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    linkText: String,
    text: String? = null,
    contentDescription: String,
    linkLabel: String = "LearnMore",
    onClick: () -> Unit = {},

    ){
    // The icon argument is passed on as iconRes. Any null values for icon, title, subtitle or text
    // are forwarded unchanged.
    BuyerProtectionInfoBoxBase(
        modifier = modifier,
        iconRes = icon,
        iconWidth = 92.dp,
        iconHeight = 122.dp,
        title = title,
        subtitle = subtitle,
        linkText = linkText,
        text = text,
        contentDescription = contentDescription,
        linkLabel = linkLabel,
        onClick = onClick,
    )
}
