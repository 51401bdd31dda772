/*
 * Renders a BuyerProtectionDetails value as the info box that matches its variant. The three card
 * variants and Compact each map to their own component. CardBase draws nothing. In every drawn
 * variant, a missing linkText falls back to "Learn more". The click handler forwards linkUrl to
 * onLearnMoreClicked only when it is non-null. With a null URL, the click does nothing.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.ui.components.infobox.AmICoveredInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.BuyerProtectionInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.CompactInfoBox
import nz.co.fenrevel.koru.common.ui.components.infobox.NoBuyerProtectionInfoBox
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.fenrevel.ui.R

@Composable
fun BuyerProtectionDetailsView(
    modifier: Modifier = Modifier,
    buyerProtectionDetails: BuyerProtectionDetails,
    onLearnMoreClicked: (String) -> Unit,
) {
    when (buyerProtectionDetails) {
        is BuyerProtectionDetails.CardCovered -> {
            BuyerProtectionInfoBox(
                modifier = modifier,
                logoRes = R.drawable.buyer_protection_logo,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                link = buyerProtectionDetails.linkText ?: "Learn more",
                linkPrefix = buyerProtectionDetails.linkTextPrefix,
                logoContentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick = {
                    buyerProtectionDetails.linkUrl?.let { url -> onLearnMoreClicked(url) }
                },
            )
        }

        is BuyerProtectionDetails.CardNotCovered -> {
            // This logo comes from a different R class than the covered card's logo, so the two
            // drawables live in separate resource modules.
            NoBuyerProtectionInfoBox(
                modifier = modifier,
                logoRes = nz.co.fenrevel.shared.koru.common.ui.R.drawable.no_buyer_protection,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                link = buyerProtectionDetails.linkText ?: "Learn more",
                linkPrefix = buyerProtectionDetails.linkTextPrefix,
                logoContentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick = {
                    buyerProtectionDetails.linkUrl?.let { url -> onLearnMoreClicked(url) }
                },
            )
        }

        is BuyerProtectionDetails.CardAmICovered -> {
            // Unlike the covered and not-covered cards, no logo resource is passed here.
            AmICoveredInfoBox(
                modifier = modifier,
                title = buyerProtectionDetails.title,
                subtitle = buyerProtectionDetails.body,
                link = buyerProtectionDetails.linkText ?: "Learn more",
                linkPrefix = buyerProtectionDetails.linkTextPrefix,
                logoContentDescription = buyerProtectionDetails.title ?: buyerProtectionDetails.body ?: "",
                onClick = {
                    buyerProtectionDetails.linkUrl?.let { url -> onLearnMoreClicked(url) }
                },
            )
        }

        is BuyerProtectionDetails.Compact -> {
            // Compact has no title or body; the icon slot draws KoruIcon only when both the icon
            // and its iconType are non-null, and iconUrl is not used here.
            CompactInfoBox(
                modifier = modifier,
                link = buyerProtectionDetails.linkText ?: "Learn more",
                linkPrefix = buyerProtectionDetails.linkTextPrefix,
                icon = {
                    buyerProtectionDetails.icon?.iconType?.let { KoruIcon(icon = it) }
                },
                onClick = {
                    buyerProtectionDetails.linkUrl?.let { url -> onLearnMoreClicked(url) }
                },
            )
        }

        is BuyerProtectionDetails.CardBase -> {
            // Nothing is shown for the base card
        }
    }
}
