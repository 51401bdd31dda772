/*
 * Renders a listing's dealer-services section as a vertical column holding a header and one
 * clickable cell per service, or an empty padded column when there are no services.
 * DealerServiceConfiguration walks the list and hands each service to ServiceRow along with the
 * shared listing and click listener. Every row therefore reports taps through the same
 * DealerServiceClickListener. Whether a service has a url decides each row's subtitle text and
 * whether it shows a trailing icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerservices.DealerServiceClickListener
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon

@Composable
fun DealerServiceConfiguration(
    modifier: Modifier = Modifier,
    dealerServices: List<DealerService>,
    clickListener: DealerServiceClickListener,
    listing: Listing
) {
    // The 32dp top and 24dp bottom padding apply even when the list is empty, so an empty section
    // still takes 56dp of height.
    Column(
        modifier = modifier
            .padding(top = 32.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This single check covers both the header and the rows, so the title never shows without
        // at least one service under it.
        if (dealerServices.isNotEmpty()) {
            TGHeader1(
                text = stringResource(id = R.string.dealer_service_configuration_title),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )
            // Rows appear in list order and get only the default Modifier, to which ServiceRow
            // adds the click handling.
            dealerServices.forEach { dealerService ->
                ServiceRow(
                    dealerService = dealerService,
                    clickListener = clickListener,
                    listing = listing
                )
            }
        }
    }
}

@Composable
fun ServiceRow(
    modifier: Modifier = Modifier,
    dealerService: DealerService,
    clickListener: DealerServiceClickListener,
    listing: Listing
) {
    TGCell(
        modifier = modifier.clickable {
            // The listing captured from the parent is passed with this row's service, so the
            // listener learns which listing the tapped service belongs to.
            clickListener.onDealerServiceClicked(
                listing,
                dealerService
            )
        },
        title = dealerService.name,
        subtitle = dealerService.url?.run {
            // A non-null url selects the "external" subtitle formatted with the service name, as
            // the trailing external-link icon does; only a null url falls back to the "internal"
            // subtitle, which takes no name argument.
            stringResource(
                id = R.string.dealer_service_sub_title_external,
                dealerService.name
            )
        } ?: stringResource(id = R.string.dealer_service_sub_title_internal),
        leadingIcon = {
            TGIcon(
                painter = painterResource(id = dealerService.icon),
                contentDescription = null,
            )
        },
        trailingIcon = {
            if (dealerService.url != null) {
                // This icon is the only one given a content description; the leading service icon
                // passes null.
                TGIcon(
                    painter = painterResource(id = R.drawable.ic_link_external),
                    contentDescription = stringResource(
                        id = R.string.dealer_service_trailing_icon_content_description
                    )
                )
            }
        }
    )
}
