/*
 * Draws a one-line service fee notice made of an icon, optional fee text and a tappable learn-more
 * link, then an optional dialog after the row. Tapping the row and tapping the link both call
 * onLearnMoreDialogClicked. The composable never changes showLearnMoreDialog itself, so the caller
 * must raise that flag from the click callback and clear it from onLearnMoreDialogDismissed. That
 * dismiss callback is passed on to the dialog along with onLearnMoreUrlClicked.
 */
package nz.co.fenrevel.koru.common.ui.components.price

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.koru.common.models.price.ServiceFeeInfo
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ServiceFeesView(
    modifier: Modifier = Modifier,
    serviceFeeInfo: ServiceFeeInfo,
    showLearnMoreDialog: Boolean,
    onLearnMoreDialogClicked: () -> Unit,
    onLearnMoreDialogDismissed: () -> Unit,
    onLearnMoreUrlClicked: (String) -> Unit
) {
    // The clickable modifier makes the whole padded row a tap target, so taps outside the link
    // text still ask for the dialog.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onLearnMoreDialogClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        KoruIcon(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            iconType = serviceFeeInfo.iconType,
            color = if (serviceFeeInfo.text.isEmpty()) {
                // When no service fee text is shown, use the primary colour for the icon
                TangramTheme.colors.TGPrimary
            } else {
                // When service fee text is shown, use the solid text colour for the icon
                TangramTheme.colors.TGtextPrimarySolid
            }
        )
        Spacer(modifier = Modifier.width(4.dp))

        // Optional service fee text followed by the "Learn more" link
        val annotatedString = buildAnnotatedString {
            if (serviceFeeInfo.text.isNotEmpty()) {
                append(serviceFeeInfo.text)
            }
            // The link span covers the leading space as well as the link text, and its listener
            // calls the same callback as the row.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "LearnMoreClick",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = TangramTheme.colors.TGPrimary
                        )
                    ),
                    linkInteractionListener = {
                        onLearnMoreDialogClicked()
                    }
                )
            ) {
                // The space is added even when the fee text is empty, so the string then starts
                // with a space; with text "$0.99" and link "Learn more" the result is "$0.99 Learn
                // more".
                append(" ")
                append(serviceFeeInfo.learnMoreLink)
            }
        }

        // weight(1f) gives the text whatever width is left after the 16dp icon and the 4dp spacer,
        // and the single line with ellipsis trims anything longer.
        TGBodyCompact(
            text = annotatedString,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Show dialog if the flag is true and we have learnMoreComponent
    if (showLearnMoreDialog) {
        // If the flag is set but learnMoreComponent is null, nothing is drawn and the flag stays
        // set until the caller clears it.
        serviceFeeInfo.learnMoreComponent?.let { component ->
            ServiceFeesDialog(
                learnMoreComponent = component,
                onDismissDialog = onLearnMoreDialogDismissed,
                onLearnMoreClicked = onLearnMoreUrlClicked
            )
        }
    }
}
