/*
 * Shows a link to the advertiser's other listings unless the listing suppresses it, in which case
 * nothing is emitted.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks.LinkSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun OtherListingsView(
    listing: Listing,
    clickListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the flag is true this composable emits no UI, so the top padding in the modifier is not
    // applied either.
    if (!listing.suppressAdvertisersOtherListings) {
        LinkSection(
            modifier = modifier.padding(top = 16.dp),
            iconRes = R.drawable.vd_briefcase,
            linkText = stringResource(R.string.advertiser_section_other_listings),
            onLinkClick = { clickListener() },
        )
    }
}
