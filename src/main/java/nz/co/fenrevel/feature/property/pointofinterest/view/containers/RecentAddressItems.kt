/*
 * Adds the recent-addresses section to a lazy list: a title item, then one LocationItem and a
 * divider per address. Each row forwards taps and menu choices to the caller's callbacks, bound to
 * that row's address. The menu includes SaveAddress only when isSavedPlacesEnabled is true, and
 * Delete always.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItem
import nz.norbenex.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.bluffoyster20

/**
 * Extension on LazyListScope, so it must be called from a lazy list builder. Null address lines
 * are shown as empty strings.
 */
fun LazyListScope.recentAddressItems(
    recentAddresses: List<POIAddress>,
    isSavedPlacesEnabled: Boolean,
    onRecentAddressTapMenuAction: (POIAddress, POIMenuAction) -> Unit,
    onRecentAddressTap: (POIAddress) -> Unit,
) {

    // menu actions offered for each recent address
    val actions = if (isSavedPlacesEnabled) listOf(
        POIMenuAction.SaveAddress,
        POIMenuAction.Delete,
    ) else listOf(POIMenuAction.Delete)

    // The title is emitted even when recentAddresses is empty, leaving a header with no rows.
    item(content = recentAddressesTitle)

    // The key joins id and address text, so id 5 with "1 Main St" gives "5_1 Main St". Keys must
    // be unique for the lazy list and for animateItem to track rows. Callbacks are remembered per
    // callback and address, so the row lambdas keep their identity across recompositions.
    itemsIndexed(recentAddresses, key = { _, address -> "${address.id}_${address.address}" }) { _, address ->
        LocationItem(
            modifier = Modifier
                .animateItem()
                .clickable(onClick = remember(onRecentAddressTap, address) {
                    { onRecentAddressTap(address) }
                })
                .padding(horizontal = 16.dp),

            title = address.addressLineOne ?: "",

            description = address.addressLineTwo ?: "",

            icon = R.drawable.location_1,

            actions = actions,
            onMenuAction = remember(onRecentAddressTapMenuAction, address) {
                { action: POIMenuAction -> onRecentAddressTapMenuAction(address, action) }
            },
        )

        // A thin divider is drawn after every row, including the last.
        TGDivider(
            color = bluffoyster20,
            thickness = 0.5.dp,
        )
    }

}
