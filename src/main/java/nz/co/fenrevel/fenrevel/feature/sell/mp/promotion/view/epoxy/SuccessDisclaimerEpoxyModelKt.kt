/*
 * Composable that merges the optional disclaimer inputs into a single TGInfoBox, choosing its
 * text, style, heading and icon from whichever values are present.
 */
@file:JvmName("SuccessDisclaimerEpoxyModelKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@Composable
fun DisclaimerMessage(
    discountMessage: String?,
    hasSuccessFeeValue: Boolean,
    headingTitle: String? = null,
    bodyText: String? = null,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null,
) {
    // The first non-null value wins. For example, if bodyText is null and discountMessage is "X",
    // the result is "X". With both null, hasSuccessFeeValue picks the fee or fee-free string.
    val disclaimerText = when {
        bodyText != null -> bodyText
        discountMessage != null -> discountMessage
        hasSuccessFeeValue -> stringResource(R.string.mp_sell_success_fee_disclaimer)
        else -> stringResource(R.string.sell_success_fee_free_disclaimer)
    }
    // A true hasSuccessFeeValue gives TYPE_ACTION even when a heading or discount is present.
    // TYPE_SUCCESS applies only when it is false and one of those is set.
    val type = when {
        hasSuccessFeeValue -> InfoBoxTypes.TYPE_ACTION
        headingTitle != null || discountMessage != null -> InfoBoxTypes.TYPE_SUCCESS
        else -> InfoBoxTypes.TYPE_ACTION
    }

    // An explicit heading wins. Otherwise a discount message brings the promotion heading string,
    // and with neither the title is empty.
    val heading = if (headingTitle != null) {
        headingTitle
    } else {
        if (discountMessage != null) {
            stringResource(R.string.drawer_title_success_fee_hundred_precent_off_promotion)
        } else {
            ""
        }
    }

    TGInfoBox(
        type = type,
        title = heading,
        text = disclaimerText,
        actionText = linkText ?: "",
        onClick = onLinkClick ?: {},
        icon = {
            if (discountMessage != null && headingTitle.isNullOrEmpty()) {
                // The trophy shows only for a discount message whose heading is null or empty, so
                // a caller-supplied heading hides it.
                TGIcon(id = R.drawable.trophy_tick, contentDescription = "discount")
            }
        }
    )
}
