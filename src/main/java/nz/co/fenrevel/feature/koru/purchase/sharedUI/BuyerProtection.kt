/*
 * Shows a flat, outlined card that can be tapped, with a buyer-protection caption: a bold header
 * led by an inline logo, then body text that ends in a clickable learn-more link. The card's own
 * click and the link both call the same onLearnMoreClicked callback. So a tap on the card or on
 * the link triggers the same action.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BuyerProtection(
    modifier: Modifier = Modifier,
    onLearnMoreClicked: () -> Unit
) {
    TGCard(
        onClick = onLearnMoreClicked,
        radius = 8.dp,
        modifier = modifier,
        border = BorderStroke(1.dp, TangramTheme.colors.TGoutline),
        elevation = 0.dp
    ) {
        // The 16dp padding sits inside the card, so the tappable card area includes it.
        BuyerProtectionCardText(modifier = Modifier.padding(16.dp), onLearnMoreClicked = onLearnMoreClicked)
    }
}

@Composable
private fun BuyerProtectionCardText(
    modifier: Modifier = Modifier,
    onLearnMoreClicked: () -> Unit
) {
    // This id ties the placeholder in the text to the icon entry in inlineContent below. The two
    // must match for the icon to be placed.
    val inlineContentId = "buyerProtectionLogo"
    val textColor = TangramTheme.colors.TGtextPrimary
    val annotatedString = buildAnnotatedString {
        // Only the logo, the header and the newline get the bold caption style. The body and the
        // link that follow are not styled here.
        withStyle(TangramTheme.typography.captionBold.toSpanStyle()) {
            appendInlineContent(inlineContentId)
            append(" ")
            append(stringResource(R.string.buy_now_screen_buyer_protection_header))
            // The newline is inside the bold span, so the body starts on its own line below the
            // header.
            append('\n')
        }
        append(stringResource(R.string.buy_now_screen_buyer_protection_body))
        append(" ")
        withLink(
            LinkAnnotation.Clickable(
                tag = "BuyerProtectionLearnMore",
                linkInteractionListener = remember(onLearnMoreClicked) {
                    LinkInteractionListener { onLearnMoreClicked() }
                },
                styles = TextLinkStyles(SpanStyle(color = TangramTheme.colors.TGPrimary))
            )
        ) {
            append(stringResource(R.string.buy_now_screen_buyer_protection_learn_more))
        }
    }
    // The placeholder reserves a 14sp square centred on the text line. Since it is sized in sp, it
    // scales with the font size the same way the text does.
    val inlineContent = mapOf(
        inlineContentId to InlineTextContent(
            Placeholder(
                width = 14.sp,
                height = 14.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_buyer_protection),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    )
    TGCaption(
        modifier = modifier,
        text = annotatedString,
        inlineContent = inlineContent,
        color = textColor
    )
}
