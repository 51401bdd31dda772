/*
 * Lays out the my-listings screen as a stateless composable: listing data and flags come in as
 * parameters, and every user action goes back out through callbacks. Only short-lived UI state is
 * kept here: the last touch point, whether the select menu is open and whether delete confirmation
 * is showing. In the top bar, a pointer filter on the selection bar records where it was touched,
 * and a tap opens the select menu at that point; each menu choice closes the menu before calling
 * the caller. The body picks a list or gallery layout from the view mode and overlays the delete
 * dialogs driven by hideItemsState. The applyInsetsPadding extension turns system-bar insets into
 * the screen's outer padding.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.HideItemsState
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.view.ui.layouts.GalleryLayout
import nz.co.fenrevel.koru.mytrademe.view.ui.layouts.ListLayout
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.toDpOffset

/**
 * Holds the Scaffold, top bars, select menu, dialogs and snack bar host of the
 * listings screen. The listing content is delivered by the two layout
 * composables — [ListLayout] for `CardViewMode.LIST` and [GalleryLayout]
 * otherwise.
 */
@Composable
fun MyFenrevelListingsScreen(
    count: Int,
    cardViewMode: CardViewMode,
    type: FilterType? = null,
    listingsType: ListingsType,
    items: LazyPagingItems<MyFenrevelListing>?,
    hideItemsState: HideItemsState,
    hasUnsoldItems: Boolean,
    hasFixedPriceOfferItems: Boolean,
    hasLiveItems: Boolean,
    hasDraftItems: Boolean,
    onNavigateUp: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: (MyFenrevelListing) -> Unit,
    onSelectToRemove: (MyFenrevelListing) -> Unit,
    onListAnItemClick: () -> Unit,
    onViewUnSoldItemsClick: () -> Unit,
    onViewFixedPriceOfferItemsClick: () -> Unit,
    onViewLiveItemsClick: () -> Unit,
    onDelete: () -> Unit,
    onClose: () -> Unit,
    onChangeMode: (CardViewMode) -> Unit,
    onClickRefine: () -> Unit,
    onReadyToHide: () -> Unit,
    onSelectAll: (List<MyFenrevelListing>) -> Unit,
    onDeSelectAll: () -> Unit,
    onDeleteLoadingDismissed: () -> Unit,
    onPrimaryAction: () -> Unit = {}
) {
    // System-bar insets become the Scaffold's padding with the bottom forced to zero, so only
    // start, top and end are applied; for example, insets of top 24dp and bottom 48dp yield top
    // 24dp and bottom 0dp.
    val insetPadding = WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
        layoutDirection = LocalLayoutDirection.current,
        bottom = 0.dp
    )

    // The same surface colour is used for the Scaffold background and, below, for the select menu.
    val backgroundColor = TangramTheme.colors.TGSurface
    val scaffoldState = rememberScaffoldState()
    // These remembered values survive recomposition only. touchOffset is written by the pointer
    // filter and read by SelectMenu, and the two flags are set by the selection bar and cleared by
    // the menu and dialog callbacks.
    var touchOffset by remember { mutableStateOf(Offset.Zero) }
    var selectMenuIsVisibile by remember { mutableStateOf(false) }
    var showConfirmDelete by remember { mutableStateOf(false) }
    // This host is separate from scaffoldState's own host; the same instance is shown by
    // TGSnackBarHost and handed to both layouts, so their snack bars appear here.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier.padding(insetPadding),
        scaffoldState = scaffoldState,
        snackbarHost = {
            TGSnackBarHost(
                snackbar = { snackbarData -> TGSnackBar(data = snackbarData) },
                snackbarHostState = snackbarHostState
            )
        },
        backgroundColor = backgroundColor,
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                // Box draws its children in order, so this bar is always present and the selection
                // bar below is laid over it while delete mode is on.
                MyFenrevelAppBar(
                    selectedCount = count,
                    listingsType = listingsType,
                    onNavigateUp = onNavigateUp,
                    onReadyToHide = onReadyToHide,
                )
                if (hideItemsState.isDeleteMode) {
                    SelectedStateAppBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .pointerInteropFilter { event ->
                                // Remember where the bar was touched so the select menu opens there
                                touchOffset = Offset(event.x, event.y - 150F)
                                // Returning false leaves the event unconsumed, so the selection
                                // bar's own tap handling still sees it and the offset is already
                                // stored when the menu opens.
                                false
                            },
                        hideItemsState = hideItemsState,
                        onClose = onClose,
                        onShowDeleteDialog = { showConfirmDelete = true },
                        onTap = { selectMenuIsVisibile = true }
                    )
                }

                // The menu is always composed but only shown while expanded, placed at the stored
                // touch point converted from pixels to a Dp offset. Select all passes only the
                // items presented in the paging snapshot; when items is null the lambda returns
                // early, so the menu closes without calling onSelectAll.
                SelectMenu(
                    modifier = Modifier.background(TangramTheme.colors.TGSurface),
                    expanded = selectMenuIsVisibile,
                    offset = touchOffset.toDpOffset(),
                    onDismiss = { selectMenuIsVisibile = false },
                    onSelectAll = {
                        selectMenuIsVisibile = false
                        onSelectAll.invoke(items?.itemSnapshotList?.items ?: return@SelectMenu)
                    },
                    onDeSelectAll = {
                        selectMenuIsVisibile = false
                        onDeSelectAll.invoke()
                    }
                )
            }
        }
    ) { contentPaddingValues ->
        val contentModifier = Modifier.padding(contentPaddingValues)
        // Any mode other than LIST falls through to the gallery. The list layout always gets
        // showSoldItems = false and is given no draft flag, so hasDraftItems reaches only the
        // gallery.
        when (cardViewMode) {
            CardViewMode.LIST -> ListLayout(
                modifier = contentModifier,
                snackbarHostState = snackbarHostState,
                totalCount = count,
                cardViewMode = cardViewMode,
                type = type,
                listingsType = listingsType,
                pagedListings = items,
                hideItemsState = hideItemsState,
                showSoldItems = false,
                showLiveItems = hasLiveItems,
                showUnsoldItems = hasUnsoldItems,
                showFixedPriceOfferItems = hasFixedPriceOfferItems,
                onRefresh = onRefresh,
                onSelectListing = onSelect,
                onSelectToRemove = onSelectToRemove,
                onListAnItemClick = onListAnItemClick,
                onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                onViewLiveItemsClick = onViewLiveItemsClick,
                onCardViewChanged = onChangeMode,
                onRefine = onClickRefine
            )
            else -> GalleryLayout(
                modifier = contentModifier,
                snackbarHostState = snackbarHostState,
                totalCount = count,
                cardViewMode = cardViewMode,
                filterType = type,
                listingsType = listingsType,
                pagedListings = items,
                hideItemsState = hideItemsState,
                hasUnSold = hasUnsoldItems,
                hasFixedPrice = hasFixedPriceOfferItems,
                hasLive = hasLiveItems,
                hasDraft = hasDraftItems,
                onRefresh = onRefresh,
                onSelectListing = onSelect,
                onSelectToRemove = onSelectToRemove,
                onListAnItemClick = onListAnItemClick,
                onViewUnSoldItemsClick = onViewUnSoldItemsClick,
                onViewFixedPriceOfferItemsClick = onViewFixedPriceOfferItemsClick,
                onViewLiveItemsClick = onViewLiveItemsClick,
                onCardViewChanged = onChangeMode,
                onRefine = onClickRefine
            )
        }

        // The plural form and the number shown in the heading both come from
        // hideItemsState.size(); for example, a size of 3 picks the plural form and formats 3 into
        // it. Cancelling only clears the local flag, while confirming calls onDelete directly.
        if (showConfirmDelete) {
            ConfirmDeleteDialog(
                heading = pluralStringResource(
                    id = R.plurals.delete_items,
                    count = hideItemsState.size(),
                    hideItemsState.size()
                ),
                body = stringResource(R.string.delete_confirm_dialog_body),
                onDialogCancel = { showConfirmDelete = false },
                onDeleteClick = onDelete,
            )
        }

        // Visibility follows the caller's hideItemsState.deleteStarted rather than local state, so
        // the dialog stays until that state changes; a dismissal is only reported through
        // onDeleteLoadingDismissed.
        if (hideItemsState.deleteStarted) {
            LoadingDialog(
                onDismiss = onDeleteLoadingDismissed
            )
        }
    }
}

/**
 * Builds new padding in which each side takes the given override when it is non-null and otherwise
 * the receiver's own value. Start and end are resolved for layoutDirection, so in a right-to-left
 * layout start reads the right-hand inset.
 */
fun PaddingValues.applyInsetsPadding(
    layoutDirection: LayoutDirection,
    start: Dp? = null,
    top: Dp? = null,
    end: Dp? = null,
    bottom: Dp? = null
): PaddingValues {
    // For example, a receiver of start 0dp, top 24dp, end 0dp and bottom 48dp, called with bottom
    // = 0.dp, gives 0, 24, 0 and 0dp.
    return PaddingValues(
        start = start ?: calculateStartPadding(layoutDirection),
        top = top ?: calculateTopPadding(),
        end = end ?: calculateEndPadding(layoutDirection),
        bottom = bottom ?: calculateBottomPadding(),
    )
}
