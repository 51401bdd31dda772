package nz.co.fenrevel.koru.listingdetails.view.layout.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.koru.common.ui.components.emptystate.EmptyState
import nz.co.fenrevel.koru.listingdetails.R

/**
 * Fills the offers list when the listing has no open offers: the offers illustration with its
 * title and subtitle, centred in the list.
 */
@Composable
internal fun LazyItemScope.OffersEmptyView() {
    Box(
        modifier = Modifier.fillParentMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        EmptyState(
            icon = {
                Image(
                    painter = painterResource(R.drawable.empty_state_offers),
                    contentDescription = null,
                )
            },
            title = stringResource(R.string.offer_empty_title),
            subtitle = stringResource(R.string.offer_empty_subtitle),
        )
    }
}
