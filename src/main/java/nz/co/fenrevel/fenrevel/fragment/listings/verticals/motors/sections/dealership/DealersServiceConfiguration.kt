/*
 * Renders a titled list of dealer services, with one clickable cell per service, or only padding
 * when the list is empty. DealerServiceConfiguration lays out the header and a ServiceRow for each
 * entry, and wraps the caller's onClick so that each row reports its own DealerService. ServiceRow
 * uses the service's url to choose both its subtitle and its trailing link icon.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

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
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon

@Composable
fun DealerServiceConfiguration(
    modifier: Modifier = Modifier,
    dealerServices: List<DealerService>,
    onClick: (DealerService) -> Unit
) {
    Column(
        modifier = modifier.padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list the Column still applies its 32dp top and 24dp bottom padding, so the
        // section keeps vertical space but shows no header.
        if (dealerServices.isNotEmpty()) {
            TGHeader1(
                text = stringResource(id = R.string.dealer_service_configuration_title),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
            // Each lambda captures its own dealerService, so a tap on the third row passes the
            // third service to onClick.
            dealerServices.forEach { dealerService ->
                ServiceRow(
                    dealerService = dealerService,
                    onClick = { onClick(dealerService) }
                )
            }
        }
    }
}

@Composable
fun ServiceRow(
    modifier: Modifier = Modifier,
    dealerService: DealerService,
    onClick: () -> Unit
) {

    TGCell(
        modifier = modifier.clickable(onClick = { onClick() }),
        primaryText = dealerService.name,
        // Services with a url get the external subtitle naming the service, the rest the internal one
        secondaryText = dealerService.url?.let {
            // The let block always yields a non-null string, so the elvis fallback is reached only
            // when url is null.
            stringResource(R.string.dealer_service_sub_title_external, dealerService.name)
        } ?: stringResource(R.string.dealer_service_sub_title_internal),
        leading = {
            TGIcon(painter = painterResource(id = dealerService.icon), contentDescription = null)
        },
        trailing = {
            if (dealerService.url != null) {
                // The external link icon uses the same url null check as the external subtitle, so
                // the two always appear together.
                TGIcon(
                    painter = painterResource(id = R.drawable.ic_link_external),
                    contentDescription = stringResource(R.string.dealer_service_trailing_icon_content_description)
                )
            }
        }
    )
}
