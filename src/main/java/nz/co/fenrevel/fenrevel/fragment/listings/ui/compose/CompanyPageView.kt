/*
 * Renders either a link to the advertiser's page for a listing or nothing, and forwards taps on
 * the link to clickListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.LinkSection
import nz.co.fenrevel.fenrevel.util.showCompanyPage
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun CompanyPageView(
    listing: Listing,
    clickListener: () -> Unit,
    showAdvertiserLink: Boolean,
    modifier: Modifier = Modifier
) {
    // Both conditions must hold: the listing must pass showCompanyPage and showAdvertiserLink must
    // be true. If either fails, nothing is emitted, so the 16 dp padding is also absent.
    if (listing.showCompanyPage() && showAdvertiserLink) {
        LinkSection(
            iconRes = R.drawable.ic_icon_commercial_for_sale,
            linkText = stringResource(id = R.string.advertiser_page),
            onLinkClick = { clickListener() },
            modifier = modifier.padding(vertical = 16.dp)
        )
    }
}
