/*
 * Draws a horizontally scrollable row of chips: an optional vertical chip, then one chip per
 * refine option. Which chips look selected comes only from queryParams, and every tap is passed up
 * through a callback. The composable keeps no state of its own apart from the scroll position. The
 * caller must update queryParams for a tap to change any selection.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.util.modifyIf

/**
 * Consists of the Main Filter Chip and a row of child [TGChip] for current refine
 * options offered to customer on API response.
 */
@Composable
fun CollectionsRefineOptions(
    modifier: Modifier = Modifier,
    queryParams: CollectionQueryParams,
    showVerticalChip: Boolean,
    filterOptions: List<RefineOption>,
    onVerticalChipTapped: () -> Unit,
    onRefinementTapped: (filterType: String) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Main Filter Chips row
        if (showVerticalChip) {
            // The vertical chip shows as selected whenever the query holds any vertical other than
            // ALL, so the default ALL leaves it unselected.
            val isCategoryRefineOptions = queryParams.vertical != Vertical.ALL
            val categoryRefinementsChipText = Vertical.getFilterChipText(
                vertical = queryParams.vertical,
                context = LocalContext.current
            )
            TGChip(
                text = categoryRefinementsChipText,
                modifier = Modifier.padding(start = 16.dp),
                selected = isCategoryRefineOptions,
                showDropDown = true,
                onClick = onVerticalChipTapped
            )
        }
        // Only the first chip in the row gets 16dp start padding: the vertical chip when it is
        // shown, otherwise the first refine option. For example, with showVerticalChip false and
        // three options, index 0 gets the padding and indexes 1 and 2 do not.
        filterOptions.forEachIndexed { index, chipItem ->
            val isAnyFilterChipShown = showVerticalChip
            val innerModifier = Modifier
                .modifyIf(index == 0 && !isAnyFilterChipShown) {
                    padding(start = 16.dp)
                }
            // An option is selected when its value equals queryParams.filterOption. A tap sends
            // that value, not the display name, so names can be localised without changing the
            // query.
            TGChip(
                text = chipItem.name,
                selected = queryParams.filterOption == chipItem.value,
                modifier = innerModifier,
                onClick = { onRefinementTapped.invoke(chipItem.value) }
            )
        }
        // This spacer is 8dp wide (4dp padding on each side). With the 8dp arrangement gap before
        // it, it leaves space after the last chip at the scroll end.
        Spacer(modifier = Modifier.padding(4.dp))
    }
}
