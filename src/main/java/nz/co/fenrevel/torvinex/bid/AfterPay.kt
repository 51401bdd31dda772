/*
 * Renders a bold caption with an installment count and amount, followed inline by the Afterpay
 * logo, inside a box padded above and below. The logo painter's intrinsic height and the caption
 * line height feed getRatioAfterPayLogo. That ratio then sizes a text placeholder under the key
 * "icon". The placeholder is filled with the logo image and center-aligned with the text.
 * TGCaption receives both the annotated text and the inline content map.
 */
package nz.co.fenrevel.torvinex.bid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.roundToInt

import nz.co.fenrevel.common.R.drawable
import nz.torvinex.R.string
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun AfterPay(
    modifier: Modifier = Modifier,
    state: AfterPayState,
) {
    Box(
        modifier = modifier.padding(
            start = AfterPayPaddingStart,
            top = AfterPayPaddingTop,
            end = AfterPayPaddingEnd,
            bottom = AfterPayPaddingBottom
        ),
        contentAlignment = Alignment.TopStart
    ) {
        val afterPayLogo = painterResource(id = drawable.afterpay_logo)
        val logoHeightSp =
            afterPayLogo.intrinsicSize.height
        val logoWidthSp = afterPayLogo.intrinsicSize.width
        val captionLineHeightSp =
            TangramTheme.typography.caption.lineHeight.value

        // The ratio is caption line height divided by logo height, times 0.7, so the logo takes
        // about 70% of a line. With a 16 line height and a 40-high logo, that is 16 / 40 * 0.7 =
        // 0.28.
        val ratioAfterPayLogo =
            AfterPayLogoExtension.Companion.getRatioAfterPayLogo(
                captionLineHeightSp,
                logoHeightSp
            )

        // Both sides are scaled by the same ratio, so the logo keeps its aspect ratio. Continuing
        // the example, a 100 by 40 logo becomes 28 by 11 sp, since 11.2 rounds to 11.
        val inlineContent = mapOf(
            "icon" to InlineTextContent(
                Placeholder(
                    width = (logoWidthSp * ratioAfterPayLogo).roundToInt().sp,
                    height = (logoHeightSp * ratioAfterPayLogo).roundToInt().sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                Image(
                    painter = afterPayLogo,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                )
            }
        )
        // This must match the inlineContent key, or the placeholder has no content to draw.
        val iconTag = "icon"
        val text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // The installment count and amount are formatted into the resource string, and its
                // last eight characters are dropped before the logo is appended.
                append(
                    stringResource(
                        string.bid_section_afterpay,
                        state.numberOfInstallments,
                        state.installmentAmount
                    ).dropLast(8),
                )
                appendInlineContent(iconTag)
            }
        }

        TGCaption(
            text = text,
            modifier = Modifier.testTag("AfterPayText"),
            inlineContent = inlineContent,
        )
    }

}

/**
 * Padding is applied only vertically: 4 dp above and 2 dp below.
 */
private val AfterPayPaddingStart = 0.dp
private val AfterPayPaddingTop = 4.dp
private val AfterPayPaddingEnd = 0.dp
private val AfterPayPaddingBottom = 2.dp
