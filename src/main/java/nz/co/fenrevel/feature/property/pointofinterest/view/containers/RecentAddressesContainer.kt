/*
 * Shows a "recent" heading above a scrollable list of recent addresses. Each row can be tapped and
 * has a menu of actions. The menu options are worked out once from showSaveAddress and shared by
 * every row. Row taps and menu choices go back to the caller through the two callbacks, together
 * with that row's POIAddress.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItem
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.bluffoyster20

@Composable
internal fun RecentAddressesContainer(
    modifier: Modifier = Modifier,
    recentAddresses: List<POIAddress>,
    showSaveAddress: Boolean,
    onRecentAddressTapMenuAction: (POIAddress, POIMenuAction) -> Unit,
    onRecentAddressTap: (POIAddress) -> Unit,
) {
    // Remembered so the list keeps its scroll position across recompositions.
    val state = rememberLazyListState()
    // For example, true gives two entries in order, SaveAddress then Delete; false gives Delete
    // alone.
    val menuItems = when (showSaveAddress) {
        true -> listOf(POIMenuAction.SaveAddress, POIMenuAction.Delete)
        else -> listOf(POIMenuAction.Delete)
    }

    // animateContentSize animates this column's size whenever the list's size changes, such as
    // after a Delete.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyBold(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = stringResource(id = R.string.poi_title_recent)
        )

        LazyColumn(
            state = state
        ) {
            // The index is ignored, and with no key given, rows are tracked by their position in
            // recentAddresses.
            itemsIndexed(recentAddresses) { _, suggestion ->
                val itemModifier = Modifier
                    .clickable { onRecentAddressTap(suggestion) }
                    .padding(horizontal = 16.dp)

                // Null address lines become empty strings, so LocationItem always receives
                // non-null text.
                val addressLineOne = suggestion.addressLineOne ?: ""
                val addressLineTwo = suggestion.addressLineTwo ?: ""
                LocationItem(
                    modifier = itemModifier,
                    addressLineOne = addressLineOne,
                    addressLineTwo = addressLineTwo,
                    icon = TangramR.drawable.location_1,
                    menuItems = menuItems
                ) {
                    // The menu callback passes back the chosen action, and it is forwarded with
                    // this row's address.
                    onRecentAddressTapMenuAction(suggestion, it)
                }

                // A divider follows every row, the last one included.
                TGDivider(color = bluffoyster20, thickness = 0.5.dp)
            }
        }
    }
}
