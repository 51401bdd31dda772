/*
 * Renders buyer protection details by choosing one info-box composable for each
 * BuyerProtectionDetails variant and passing it that variant's title, body and link fields.
 * Missing link text defaults to "Learn more", and the content description falls back from title to
 * body to an empty string. Every click callback hands the variant's linkUrl to onLearnMoreClicked,
 * and only when that URL is non-null. The Compact branch renders its icon through KoruIcon, which
 * resolves the drawable with IconTypeMapper.
 */
package nz.co.fenrevel.koru.common.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.ui.components.infobox.AmICoveredInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.BuyerProtectionInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.CompactInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.NoBuyerProtectionInfoBox
import nz.co.fenrevel.fenrevel.ui.R

/**
 * The single modifier is passed to whichever info box gets chosen; onLearnMoreClicked takes a
 * String? but this view only ever calls it with a non-null URL, so a click with no URL does
 * nothing.
 */
@Composable
fun BuyerProtectionDetailsView(
    modifier: Modifier = Modifier,
    buyerProtectionDetails: BuyerProtectionDetails,
    onLearnMoreClicked: (String?) -> Unit,
) {
    // CardCovered and CardNotCovered pass different drawables, CardAmICovered passes none, and a
    // CardBase value emits no composable at all.
    when (buyerProtectionDetails) {
        is BuyerProtectionDetails.CardCovered ->
            BuyerProtectionInfoBox(
                modifier = modifier,
                iconResId = R.drawable.buyer_protection_logo,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                text = buyerProtectionDetails.linkTextPrefix,
                contentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick =
                    {
                        buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                    },
            )

        is BuyerProtectionDetails.CardNotCovered ->
            NoBuyerProtectionInfoBox(
                modifier = modifier,
                icon = nz.co.fenrevel.shared.koru.common.ui.R.drawable.no_buyer_protection,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                text = buyerProtectionDetails.linkTextPrefix,
                contentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick =
                    {
                        buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                    },
            )

        is BuyerProtectionDetails.CardAmICovered ->
            AmICoveredInfoBox(
                modifier = modifier,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                text = buyerProtectionDetails.linkTextPrefix,
                contentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick = { buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) } },
            )

        is BuyerProtectionDetails.Compact ->
            CompactInfoBox(
                modifier = modifier,
                prefixText = buyerProtectionDetails.linkTextPrefix,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                onLinkClick = {
                    buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                },
                koruIcon = {
                    buyerProtectionDetails.icon?.iconType?.let {
                        // The icon slot lambda emits nothing when either icon or its iconType is
                        // null, so the compact box gets an empty icon slot in that case.
                        KoruIcon(iconType = it)
                    }
                },
            )

        is BuyerProtectionDetails.CardBase -> {}
    }
}
