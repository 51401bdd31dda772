/*
 * Builds the Compose top bars for the listing screens: a category app bar with an optional hide
 * menu, a select-all or unselect-all dropdown, and a bar shown while items are selected. Callers
 * own the selection, the counts and the menu visibility for the dropdown, and they react to the
 * callbacks. These composables never change selection themselves. The only local state is the hide
 * menu's open flag. Because it is held with remember, it survives recomposition but resets when
 * the bar leaves composition.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.presentation.HideItemsState
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.TGTransparentTopAppBar
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun MyFenrevelAppBar(
    selectedCount: Int,
    listingsType: ListingsType,
    onNavigateUp: () -> Unit,
    onReadyToHide: () -> Unit
) {
    // Picks the title resource from the listing category. Any category not named here, such as
    // LIVE, falls to the items-I'm-selling title.
    val title: Int = when (listingsType) {
        ListingsType.LOST -> R.string.drawer_lost
        ListingsType.WON -> R.string.drawer_won
        ListingsType.SOLD -> R.string.drawer_sold
        ListingsType.UNSOLD -> R.string.drawer_unsold
        ListingsType.FIXED_PRICE_OFFER -> R.string.drawer_offers
        ListingsType.DRAFT -> R.string.drafts_title
        else -> R.string.drawer_items_im_selling
    }

    // Open flag for the overflow menu. The icon toggles it, and dismissing the menu or choosing
    // hide clears it.
    var showDropDownMenu by remember {
        mutableStateOf(false)
    }

    TGTransparentTopAppBar(
        title = stringResource(title),
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = stringResource(R.string.go_back)
                )
            }
        },
        actions = {
            if (listingsType != ListingsType.LIVE &&
                listingsType != ListingsType.DRAFT &&
                listingsType != ListingsType.FIXED_PRICE_OFFER
            ) {
                // The overflow button shows only when two checks pass. The type check above
                // excludes LIVE, DRAFT and FIXED_PRICE_OFFER, and this check needs at least one
                // selected item. For example, SOLD with 0 selected leaves the actions area empty,
                // while SOLD with 2 selected shows the button.
                if (selectedCount > 0) {
                    IconButton(onClick = {
                        showDropDownMenu = !showDropDownMenu
                    }) {
                        Icon(
                            Icons.Default.MoreVert,
                            contentDescription = stringResource(R.string.action_settings)
                        )
                    }
                    DropdownMenu(
                        expanded = showDropDownMenu,
                        onDismissRequest = { showDropDownMenu = false },
                        modifier = Modifier.background(TangramTheme.colors.TGSurface)
                    ) {
                        // Clears the open flag before calling onReadyToHide, so the menu does not
                        // stay expanded while the caller handles hiding.
                        DropdownMenuItem(
                            modifier = Modifier.background(TangramTheme.colors.TGSurface),
                            onClick = {
                                showDropDownMenu = false
                                onReadyToHide()
                            }
                        ) {
                            Text(text = stringResource(R.string.hide_listing))
                        }
                    }
                }
            }
        }
    )
}

/**
 * Stateless menu: the caller supplies expanded and must set it false in onDismiss. Clicking either
 * item only runs its callback and does not close the menu, so the caller closes it if needed.
 */
@Composable
fun SelectMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    onDismiss: () -> Unit,
    onSelectAll: () -> Unit,
    onDeSelectAll: () -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        offset = offset
    ) {
        DropdownMenuItem(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            onClick = onSelectAll
        ) {
            Text(text = stringResource(R.string.select_all))
        }
        DropdownMenuItem(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            onClick = onDeSelectAll
        ) {
            Text(text = stringResource(R.string.unselect_all))
        }
    }
}

@Composable
fun SelectedStateAppBar(
    modifier: Modifier = Modifier,
    hideItemsState: HideItemsState,
    onClose: () -> Unit,
    onShowDeleteDialog: () -> Unit,
    onTap: () -> Unit
) {
    // hideItemsState.size() is passed twice: first to choose the plural form, then as the format
    // argument. For example, 3 selects the plural form and fills it with 3. The whole bar is
    // clickable through onTap, which is chained onto the caller's modifier.
    TGTopAppBar(
        title = pluralStringResource(
            R.plurals.items_selected,
            hideItemsState.size(),
            hideItemsState.size()
        ),
        modifier = modifier.clickable(onClick = onTap),
        navigationIcon = {
            IconButton(
                onClick = onClose,
            ) {
                Icon(Icons.Default.Close, "Close")
            }
        },
        backgroundColor = TangramTheme.colors.TGPrimary,
        contentColor = LocalTangramColors.current.TGSurface,
        actions = {
            IconButton(onClick = {
                if (hideItemsState.isNotEmpty) {
                    // onShowDeleteDialog runs only when hideItemsState has items. With an empty
                    // state the delete icon still shows, but tapping it does nothing.
                    onShowDeleteDialog()
                }
            }) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = stringResource(R.string.delete_item)
                )
            }
        }
    )
}
