/*
 * Draws a bordered, rounded card about buyer protection, with a heading line, a body paragraph and
 * a tappable learn-more caption. The heading is one annotated string made of an inline shield
 * image placeholder, a title coloured separately from the rest, and a description with the amount
 * formatted into it. Only the learn-more caption responds to taps, and it calls onClick.
 */
package nz.co.fenrevel.torvinex.buyerprotection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.fenrevel.ui.R.color
import nz.co.fenrevel.fenrevel.ui.R.drawable
import nz.torvinex.R.string
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Tasman50
import nz.norbenex.compose.theme.Tasman600
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun BuyerProtectionSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    amount: String? = "2500",
) {
    // Border and background use the same 16dp rounded shape, so the fill stays inside the outline.
    // Padding comes last in the chain, so it insets the content rather than the border and fill.
    val mainModifier =
        modifier
            .fillMaxWidth()
            .border(1.dp, Tasman50, RoundedCornerShape(16.dp))
            .background(
                TangramTheme.colors.TGBottomSheetBg,
                RoundedCornerShape(16.dp),
            ).padding(16.dp)
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = mainModifier,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Sets the title colour: Color.White in the dark system theme, otherwise the
            // buyer_protection_logo colour resource.
            val white =
                if (isSystemInDarkTheme()) {
                    Color.White
                } else {
                    colorResource(id = color.buyer_protection_logo)
                }
            val title =
                stringResource(string.buyer_protection_section_title)
            // amount defaults to "2500" and is passed as a format argument. A null amount becomes
            // the text "null" through toString().
            val text = stringResource(string.buyer_protection_section_description, amount.toString())
            val annotatedString =
                buildAnnotatedString {
                    // This id must match the key in the inlineContent map below, or the shield
                    // image is not drawn.
                    appendInlineContent("buyerProtectionShield")
                    append("  ")
                    // Only the title takes this span colour. The shield and the description use
                    // the TGtextPrimarySolid colour passed to TGBodyBold.
                    withStyle(style = SpanStyle(color = white)) {
                        append(title)
                    }
                    append(text)
                }
            // The placeholder reserves a 16sp by 16sp box centred on the text line, so the shield
            // scales with font size. The image has no content description, so the title text
            // carries the meaning.
            TGBodyBold(
                text = annotatedString,
                inlineContent =
                    mapOf(
                        "buyerProtectionShield" to
                            InlineTextContent(
                                Placeholder(
                                    width = 16.sp,
                                    height = 16.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                                ),
                                children = {
                                    Image(
                                        painter = painterResource(id = drawable.ic_buyer_protection_shield),
                                        contentDescription = null,
                                    )
                                },
                            ),
                    ),
                modifier = Modifier,
                color = TangramTheme.colors.TGtextPrimarySolid,
            )
            // wrapContentSize sizes the body to its text instead of letting it stretch.
            TGBody(
                text = stringResource(string.buyer_protection_section_body),
                color = TangramTheme.colors.TGtextPrimary,
                modifier = Modifier.wrapContentSize(),
            )
            // Only this caption is clickable: tapping it calls onClick, and the card around it has
            // no click handler.
            TGCaption(
                text = stringResource(string.buyer_protection_section_learn_more),
                color = Tasman600,
                modifier = Modifier.clickable { onClick() },
            )
        }
    }
}
