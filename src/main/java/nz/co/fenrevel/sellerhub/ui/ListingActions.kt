/*
 * Renders a vertical list of listing actions, one tappable row per entry in actions, in list
 * order. ListingActions gives each action case a fixed icon and title and passes them to the
 * private Action, which draws the cell with a divider beneath it. Tapping a row sends the original
 * action value back through onClick, so the caller decides what each action does.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.tempcolors.iconTintOnBackground

/**
 * An empty actions list gives an empty Column. A repeated action gives a repeated row, and each of
 * those rows calls onClick with the same value.
 */
@Composable
fun ListingActions(
    modifier: Modifier = Modifier,
    actions: List<SellerHubScreenState.State.ListingAction>,
    onClick: (SellerHubScreenState.State.ListingAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        actions.forEach { state ->
            when (state) {
                SellerHubScreenState.State.ListingAction.View -> {
                    // Each branch passes state itself rather than building a new value, so the
                    // caller receives exactly the entry it supplied.
                    Action(
                        icon = R.drawable.eye_24,
                        title = "View listing",
                        onClick = { onClick(state) },
                    )
                }
                SellerHubScreenState.State.ListingAction.Edit -> {
                    Action(
                        icon = R.drawable.edit,
                        title = "Edit listing",
                        onClick = { onClick(state) },
                    )
                }
                SellerHubScreenState.State.ListingAction.Withdraw -> {
                    Action(
                        icon = R.drawable.bin,
                        title = "Withdraw listing",
                        onClick = { onClick(state) },
                    )
                }
                SellerHubScreenState.State.ListingAction.Relist -> {
                    Action(
                        icon = R.drawable.edit_rotate,
                        title = "Relist for free",
                        onClick = { onClick(state) },
                    )
                }
            }
        }
    }
}

/**
 * Draws one row: a clickable cell with a 24 dp leading icon, followed by a divider. The icon has
 * no content description, so the title is the only text describing the row.
 */
@Composable
private fun Action(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    values: TGCellPaddingValues = TGCellPaddingValues(),
    onClick: () -> Unit,
) {
    TGCell(
        modifier = modifier.clickable(onClick = onClick),
        primaryText = title,
        leading = {
            TGIcon(
                modifier = Modifier.size(24.dp),
                id = icon,
                contentDescription = null,
                tint = iconTintOnBackground(),
            )
        },
        values = values,
    )
    // The divider is inset with the same padding values as the cell's leading and trailing
    // content. Changing values therefore moves both together and keeps the line aligned with the
    // row's content.
    TGDivider(
        modifier = Modifier.padding(
            start = values.leadingComposableLeftPadding,
            end = values.trailingComposableRightPadding,
        ),
    )
}
