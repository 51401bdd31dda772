/*
 * Shows a bottom sheet with two tappable rows, quick relist and then edit listing, separated by a
 * divider. Each row passes its own ItemType to an optional callback, so the caller decides what
 * each choice does. ListItem takes the row's icon and title text from the ItemType.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon

@Composable
fun QuickRelistBottomSheet(onItemClick: ((ItemType) -> Unit)?) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both rows forward the tapped type unchanged. If onItemClick is null, the rows still
            // take taps but nothing happens.
            ListItem(ItemType.QUICK_RELIST) {
                onItemClick?.invoke(it)
            }
            // The divider is inset by the same dimension the rows use for padding, so its ends
            // line up with the row content.
            TGDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.quick_relist_bottom_sheet_item_padding)
                    ),
            )
            ListItem(ItemType.EDIT_LISTING) {
                onItemClick?.invoke(it)
            }
        }
    }
}

@Composable
fun ListItem(type: ItemType, onItemClick: ((ItemType) -> Unit)?) {
    // The row handles clicks before padding is applied, so the padded area around the icon and
    // text also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick?.invoke(type) }
            .padding(dimensionResource(R.dimen.quick_relist_bottom_sheet_item_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            type.icon,
            null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.material_icon_width))
                .fillMaxSize()
        )
        // The start padding keeps the title clear of the icon's fixed-size box.
        TGBody(
            text = stringResource(type.titleRes),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.summary_cell_icon_padding)
            ),
        )
    }
}
