package nz.co.fenrevel.koru.common.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.ui.components.infobox.AmICoveredInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.BuyerProtectionInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.CompactInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.NoBuyerProtectionInfoBox
import nz.co.fenrevel.fenrevel.ui.R

@Composable
fun BuyerProtectionDetailsView(
    modifier: Modifier = Modifier,
    buyerProtectionDetails: BuyerProtectionDetails,
    onLearnMoreClicked: (String?) -> Unit,
) {
    // Only CardBase renders nothing; the other four variants each choose their own info box and
    // share the same link and fallback text handling.
    when (buyerProtectionDetails) {
        is BuyerProtectionDetails.CardCovered ->
            BuyerProtectionInfoBox(
                modifier = modifier,
                buyerProtectionLogo = R.drawable.buyer_protection_logo,
                title = buyerProtectionDetails.title,
                body = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                linkTextPrefix = buyerProtectionDetails.linkTextPrefix,
                contentDescriptionForLink = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onLinkClick =
                    {
                        buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                    },
            )

        is BuyerProtectionDetails.CardNotCovered ->
            NoBuyerProtectionInfoBox(
                modifier = modifier,
                buyerProtectionLogo = nz.co.fenrevel.shared.koru.common.ui.R.drawable.no_buyer_protection,
                title = buyerProtectionDetails.title,
                body = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                linkTextPrefix = buyerProtectionDetails.linkTextPrefix,
                contentDescriptionForLink = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onLinkClick =
                    {
                        buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                    },
            )

        is BuyerProtectionDetails.CardAmICovered ->
            AmICoveredInfoBox(
                modifier = modifier,
                title = buyerProtectionDetails.title,
                body = buyerProtectionDetails.body,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                linkTextPrefix = buyerProtectionDetails.linkTextPrefix,
                contentDescriptionForLink = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onLinkClick = { buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) } },
            )

        is BuyerProtectionDetails.Compact ->
            CompactInfoBox(
                modifier = modifier,
                linkTextPrefix = buyerProtectionDetails.linkTextPrefix,
                linkText = buyerProtectionDetails.linkText ?: "Learn more",
                onLinkClicked = {
                    buyerProtectionDetails.linkUrl?.let { onLearnMoreClicked(it) }
                },
                iconSlot = {
                    buyerProtectionDetails.icon?.iconType?.let {
                        // The icon slot stays empty when the icon or its type is null, leaving the
                        // compact box without an icon.
                        KoruIcon(iconType = it)
                    }
                },
            )

        is BuyerProtectionDetails.CardBase -> {}
    }
}
