/*
 * Draws a full-width tinted card holding an optional bold title with a small logo, an optional
 * secondary caption, and a final caption whose trailing link text calls onClick when tapped. The
 * tint depends on the system dark-theme check. Each optional block adds its own spacing only when
 * its text is non-null. The last caption is built as one annotated string, so the plain text and
 * the link flow together in a single caption.
 */
package nz.co.fenrevel.koru.common.ui.components.infobox

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tiptop5

@Composable
fun AmICoveredInfoBox(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    linkText: String,
    text: String? = null,
    contentDescription: String,
    linkLabel: String = "LearnMore",
    onClick: () -> Unit = {},
) {

    // Dark theme uses the theme's card fill and every other case uses tiptop5, so the tint follows
    // the system setting at each recomposition.
    val buyerProtectionContainerTint = when {
        isSystemInDarkTheme() -> TangramTheme.colors.TGCardFill
        else -> tiptop5
    }

    TGCard(modifier = modifier.fillMaxWidth(), color = buyerProtectionContainerTint, 8.dp, 0.dp) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title skips both the title row and the 4 dp gap below it, and the logo only
            // appears beside a title, so contentDescription then goes unused.
            if (title != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGBodyCompactBold(
                        text = title,
                        color = TangramTheme.colors.TGtextPrimary,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The logo is fixed at 16 by 16 dp and carries contentDescription for
                    // accessibility services.
                    Image(
                        painter = painterResource(id = R.drawable.buyer_protection_logo),
                        modifier = Modifier.size(width = 16.dp, height = 16.dp),
                        contentDescription = contentDescription,
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))
            }

            // A null subtitle drops both the caption and its 8 dp gap, so the link caption then
            // sits directly under the title block or the card padding.
            if (subtitle != null) {
                TGCaption(
                    text = subtitle,
                    color = TangramTheme.colors.TGtextSecondary,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Keyed on onClick so a new listener is built when the caller passes a different
            // lambda; without the key, taps would keep calling the first onClick captured.
            val llinkInteractionListener = remember(onClick) {
                LinkInteractionListener {
                    onClick()
                }
            }

            val styles = TextLinkStyles(
                style = SpanStyle(color = TangramTheme.colors.TGPrimary),
            )
            // Optional text is appended with no separator, so any space must be part of text. For
            // example, text "Covered? " and linkText "Learn more" read as "Covered? Learn more",
            // and only "Learn more" is clickable.
            val annotatedText = buildAnnotatedString {
                if (text != null) append(text)

                // Only linkText gets the primary colour and the click handler; linkLabel is used
                // just as the annotation tag.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = linkLabel,
                        styles = styles,
                        linkInteractionListener = llinkInteractionListener,
                    ),
                ) {
                    append(linkText)
                }
            }
            TGCaption(
                text = annotatedText,
            )
        }
    }
}
