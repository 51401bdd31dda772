/*
 * Renders the body of a collection detail screen by choosing one view from the collection's
 * counts, the query parameters and the layout type. The checks run in a fixed order: collection
 * empty, loaded listings empty, open homes, group sort, and then the paged list or gallery. The
 * open-homes and group-sort views draw from `groupedItems`, which a keyed effect requests through
 * `onLoadGroupedItems`; until that state is `Async.Success` they show a full-size loading item.
 * The paged views draw from `listings` and `listingsMap` and place the ad. The same `listState`
 * and `gridState` are passed to whichever list or grid view is chosen.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.mapper.GroupSortUiDataMapper
import nz.co.fenrevel.watchlist.data.mapper.OpenHomesUiDataMapper
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.OpenHomesGalleryView
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.OpenHomesListView
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * The nullable `onGroupSelected` and `onGroupFilter` are wrapped in lambdas that call `?.invoke`,
 * so a null callback turns a selection gesture into a no-op rather than a crash. The `groupItems`
 * ids are passed on as the current selection, with null read as an empty list.
 */
@Composable
fun CollectionListingsRouter(
    collection: Collection,
    listings: LazyPagingItems<CollectionListing>,
    listingsMap: Map<String, CollectionListing>? = emptyMap(),
    queryParams: CollectionQueryParams,
    showAd: Boolean,
    ad: DynamicAd?,
    pullRefreshState: PullRefreshState,
    viewType: LayoutType,
    listState: LazyListState,
    adIndex: Int,
    gridState: LazyStaggeredGridState,
    onCollectionListingClick: (CollectionListing) -> Unit,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    // TODO do I really need to pass this down here?
    onClickAddItems: () -> Unit,
    isRefreshing: Boolean,
    onResetFilters: () -> Unit,
    onAddToCalendarTapped: (openHome: OpenHome, title: String) -> Unit,
    hideInviteFriends: Boolean = false,
    isBulkSelectionEnabled: Boolean = false,
    groupItems: List<String>? = emptyList(),
    onGroupSelected: ((String) -> Unit)? = {},
    onGroupFilter: ((String) -> Unit)? = {},
    groupedItems: Async<List<CollectionListing>>,
    onLoadGroupedItems: () -> Unit,
    onInviteFriendsClick: () -> Unit,
    onCreateCollectionAndInviteFriendsClicked: () -> Unit,
    isUserAdmin: Boolean,
    listEditable: Boolean,
) {

    val shouldHideInviteFriends = hideInviteFriends

    val defaultCollection = collection
    // The collection counts as empty only when its total for `Vertical.ALL` is zero. A collection
    // whose items are all hidden by the current filter fails this check and is caught by the
    // `isListingEmpty` branch instead.
    val isCollectionEmpty = defaultCollection.getTotalCountForVertical(Vertical.ALL) == 0
    val isListingEmpty = listings.itemCount == 0
    val isListContent = viewType == LayoutType.LIST
    val isOpenHomes = queryParams.isOpenHomes()
    val isSortedByGroup = queryParams.isSortedByGroup()
    // This is true for every collection type except `ALL_SAVED_LISTINGS` and only controls whether
    // the empty screens show their button. `isOwner` below is its exact complement.
    val isAdmin = defaultCollection.collectionType != CollectionType.ALL_SAVED_LISTINGS
    // Inviting is offered only when all three hold: the user is admin, the collection allows
    // invites, and the caller has not hidden invites.
    val enableOnClickInviteFriends = isUserAdmin && defaultCollection.canInviteFriends() && !shouldHideInviteFriends
    val isOwner = defaultCollection.collectionType == CollectionType.ALL_SAVED_LISTINGS
    val isListingEditable = listEditable

    // The effect restarts only when the sort, filter or vertical changes, so other recompositions
    // do not trigger a load. It asks for grouped items only while they are `Uninitialized`. A
    // state that is already loading, loaded or failed is not requested again from here. For
    // example, changing to a group sort with nothing loaded yet calls `onLoadGroupedItems` once.
    LaunchedEffect(
        key1 = queryParams.sortOption,
        key2 = queryParams.filterOption,
        key3 = queryParams.vertical,
    ){
        if ((isSortedByGroup || isOpenHomes) && groupedItems is Async.Uninitialized) {
            onLoadGroupedItems()
        }
    }

    // A single pull-refresh modifier is shared by all non-empty views except
    // `OpenHomesGalleryView`, which is given no modifier. The empty-state screens also do not
    // receive it.
    val pullToRefreshModifier: Modifier = Modifier.pullRefresh(state = pullRefreshState)
    if (isCollectionEmpty) {
            EmptyStateCollectionScreen(
                onAddListingsClicked = onClickAddItems,
                onResetFilters = onResetFilters,
                onInviteFriendsClicked = onInviteFriendsClick,
                canInviteFriends = enableOnClickInviteFriends,
                showButton = isAdmin,
            )
    } else if (isListingEmpty) {
        // This differs from the empty-collection screen only by `isOwnCollection = false`. It
        // covers a collection that has items while the current query loads none.
        EmptyStateCollectionScreen(
            onAddListingsClicked = onClickAddItems,
            onResetFilters = onResetFilters,
            onInviteFriendsClicked = onInviteFriendsClick,
            canInviteFriends = enableOnClickInviteFriends,
            isOwnCollection = false,
            showButton = isAdmin,
        )
    } else if (isOpenHomes) {
            // Any state other than `Success`, including a failure, falls through to the loading
            // item below.
            if(groupedItems is Async.Success) {
                // we always want the Gallery view for open homes on large screens
                if (shouldUseGalleryView()) {
                    // `groupedItems()` uses the `Async` invoke operator to read the success value,
                    // which this branch has just checked is present.
                    val domainModel = OpenHomesUiDataMapper.mapToOpenHomesUiData(groupedItems())
                    OpenHomesGalleryView(
                        openHomesUiData = domainModel,
                        onListingClicked = onCollectionListingClick,
                        onAddToCalendarTapped = onAddToCalendarTapped,
                        gridState = gridState,
                    )
                } else {
                    val domainModel = OpenHomesUiDataMapper.mapToOpenHomesUiData(groupedItems())
                    // Unlike the gallery variant, the list view gets pull-to-refresh, note and
                    // manage actions, and `isNotesEnabled` driven by `listEditable`.
                    OpenHomesListView(
                        modifier = pullToRefreshModifier,
                        data = domainModel,
                        onListingClicked = onCollectionListingClick,
                        onAddNoteClicked = onAddNoteClicked,
                        onManageListingClicked = onManageListingClicked,
                        onRemoveListingClicked = onRemoveListingClicked,
                        onAddToCalendarTapped = onAddToCalendarTapped,
                        isNotesEnabled = isListingEditable,
                        listState = listState,
                        isDefaultCollection = isOwner,
                    )
                }
            }
            else {
                LoadingItem(modifier = Modifier.fillMaxSize())
            }
    } else if (isSortedByGroup) {
        if(groupedItems is Async.Success) {
                if (isListContent) {
                    // The sort option is passed with the listings so the mapper can build group
                    // headers for that sort.
                    val domainModel = GroupSortUiDataMapper.mapToGroupedItems(
                        listings = groupedItems(), sortOption = queryParams.sortOption,
                    )
                        // In this list, toggling a listing routes to `onGroupFilter` and entering
                        // selection mode routes to `onGroupSelected`. `isRefreshing` is passed
                        // only to this view.
                        ListViewWithGroupHeaders(
                            modifier = pullToRefreshModifier,
                            groupSortUiData = domainModel,
                            onListingClicked = onCollectionListingClick,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            onRemoveListingClicked = onRemoveListingClicked,
                            isSelectionMode = isBulkSelectionEnabled,
                            listState = listState,
                            selectedListingIds = groupItems.orEmpty(),
                            onToggleListingSelection = { onGroupFilter?.invoke(it) },
                            onEnterSelectionMode = { onGroupSelected?.invoke(it) },
                            isRefreshing = isRefreshing,
                        )
                    } else {
                        val domainModel = GroupSortUiDataMapper.mapToGroupedItems(
                            listings = groupedItems(), sortOption = queryParams.sortOption,
                        )
                        // The gallery maps `onListingSelected` to `onGroupSelected` and
                        // `onListingTapped` to `onGroupFilter`. It receives no remove callback.
                        GalleryViewWithGroupHeaders(
                            modifier = pullToRefreshModifier,
                            groupSortUiData = domainModel,
                            onListingClicked = onCollectionListingClick,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            useNewCard = USE_NEW_GALLERY_CARD,
                            gridState = gridState,
                            isSelecting = isBulkSelectionEnabled,
                            selectedListingIds = groupItems.orEmpty(),
                            onListingSelected = { onGroupSelected?.invoke(it) },
                            onListingTapped = { onGroupFilter?.invoke(it) },
                        )
                    }
            }
            else {
                LoadingItem(modifier = Modifier.fillMaxSize())
            }
    } else {
        if (isListContent) {
            // The paged list uses `listingsMap` alongside the paging items and inserts the ad at
            // `adIndex` when `showAd` is set. `swipeEnabled` and `isReadOnly` are both derived
            // from `listEditable` and are always opposite.
            CollectionListView(
                modifier = pullToRefreshModifier,
                listings = listings,
                map = listingsMap.orEmpty(),
                showAd = showAd,
                ad = ad,
                onListingClicked = onCollectionListingClick,
                onAddNoteClicked = onAddNoteClicked,
                onManageListingClicked = onManageListingClicked,
                onRemoveListingClicked = onRemoveListingClicked,
                swipeEnabled = isListingEditable,
                listState = listState,
                adIndex = adIndex,
                isSelecting = isBulkSelectionEnabled,
                list = groupItems.orEmpty(),
                onSelectListing = { onGroupSelected?.invoke(it) },
                onDeselectListing = { onGroupFilter?.invoke(it) },
                isReadOnly = !isListingEditable,
                showCollaborate = !shouldHideInviteFriends,
                isCollaborationEnabled = isUserAdmin,
                onCollaborateClicked = onCreateCollectionAndInviteFriendsClicked,
            )
        } else {
            // The gallery counterpart of the paged list takes the same ad and selection inputs but
            // has no remove or swipe callbacks. Collaboration is enabled by `isUserAdmin` and its
            // button is hidden by `hideInviteFriends`.
            CollectionGalleryView(
                modifier = pullToRefreshModifier,
                listings = listings,
                map = listingsMap.orEmpty(),
                showAd = showAd,
                ad = ad,
                onListingClicked = onCollectionListingClick,
                useNewCard = USE_NEW_GALLERY_CARD,
                onAddNoteClicked = onAddNoteClicked,
                onManageListingClicked = onManageListingClicked,
                gridState = gridState,
                adIndex = adIndex,
                isSelecting = isBulkSelectionEnabled,
                selectedIds = groupItems.orEmpty(),
                onSelectListing = { onGroupSelected?.invoke(it) },
                onToggleListing = { onGroupFilter?.invoke(it) },
                isCollaborationEnabled = isUserAdmin,
                showCollaborateButton = !shouldHideInviteFriends,
                onAddCollaboratorsClicked = onCreateCollectionAndInviteFriendsClicked,
            )
        }
    }
}

/**
 * Returns true when the current width in dp is strictly greater than 840 in landscape or 600
 * otherwise. For example, a 700dp portrait screen gives true, an 800dp landscape screen gives
 * false, and a screen exactly at a threshold gives false. It reads `LocalConfiguration`, so a
 * configuration change recomposes the caller with a new answer.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
private fun shouldUseGalleryView(): Boolean {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val orientation = configuration.orientation
    // Landscape needs a wider screen before switching to the gallery layout
    val widthThreshold = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        840
    } else {
        600
    }

    return screenWidthDp > widthThreshold
}

/**
 * The gallery views show the gallery card with its note chip.
 */
private const val USE_NEW_GALLERY_CARD = true
