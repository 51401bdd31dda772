/*
 * Draws the body of a collection's detail screen: an optional row of refine chips, a header with
 * the listing count, current sort and a layout switch, and below it the paged listings or a
 * loading or error state, with pull-to-refresh over them. All data and every action come in as
 * parameters. The composable keeps one piece of its own state, a refreshing flag. A pull or a
 * reload tap sets it, and it is cleared once the paging refresh state is no longer loading. Sort
 * and refine taps set the bottom sheet's type first and then open the sheet in the caller's
 * coroutine scope, so the sheet shows the chosen content.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.SortOption
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Reads the paging refresh state on each composition to choose between loading, error and list
 * content. Bulk selection hides both the refine chips and the header, so only the listings remain.
 * The caller owns the list and grid scroll states and the bottom sheet state, and this composable
 * only drives them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CollectionListingsContent(
    modifier: Modifier = Modifier,
    listings: LazyPagingItems<CollectionListing>,
    selectedListings: Map<String, CollectionListing> = emptyMap(),
    collection: Collection,
    showImageInListView: Boolean,
    isFiltering: Boolean,
    filterOptions: List<RefineOption>,
    queryParams: CollectionQueryParams,
    shouldBlockTheUI: Boolean,
    nativeAd: DynamicAd?,
    onCollectionListingClick: (CollectionListing, CollectionType) -> Unit,
    viewType: LayoutType,
    onViewTypeChange: (LayoutType) -> Unit,
    onRefresh: () -> Unit,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    onClickAddItems: () -> Unit,
    isEmptyCollection: Boolean,
    shouldRefine: Boolean,
    listState: LazyListState,
    gridState: LazyStaggeredGridState,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    updateBottomSheetType: (SheetType) -> Unit,
    onRefinementTapped: (String) -> Unit,
    onResetFilters: () -> Unit,
    onAddToCalendarTapped: (category: OpenHome, watchString: String) -> Unit,
    totalListingsCount: Int,
    isBulkSelectionEnabled: Boolean = false,
    currentSubListingIds: List<String>? = emptyList(),
    onBulkSelectionToggled: ((String) -> Unit)? = {},
    onCheckBoxTapped: ((String) -> Unit)? = {},
    listingsCount: Int,
    groupedItems: Async<List<CollectionListing>>,
    onLoadGroupedItems: () -> Unit,
    onInviteFriendsClick: () -> Unit,
    onCreateCollectionAndInviteFriendsClicked: () -> Unit,
    isComingRefineShortcutClick: Boolean,
) {
    // Set true by a pull or a reload tap, and set back to false during composition whenever the
    // refresh load state is not Loading. While it is true, the indicator keeps spinning.
    var isRefreshing by remember { mutableStateOf(false) }
    // Members of a shared collection may not invite or change its listings; its owner, and the
    // member whose collection is not shared, may.
    val isUserAdmin = collection.collectionSharing?.userRole != UserRole.MEMBER

    // A pull runs both the caller's onRefresh and a refresh of the paging items, so data held
    // outside the pager and the pages themselves reload together. The flag is raised first so the
    // indicator shows at once.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing, onRefresh = {
            isRefreshing = true
            onRefresh()
            listings.refresh()
        })

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Refine chips appear only outside bulk selection and when refining is allowed, so
            // inside this branch showVerticalChip is always true.
            if (!isBulkSelectionEnabled && shouldRefine) {
                // Remembered on the sheet callback, scope and sheet state, so the chip gets the
                // same lambda across recompositions until one of them changes. The sheet type is
                // set before show() is launched so the sheet opens on the category content. show()
                // suspends, hence the launch.
                val onRefineClick: () -> Unit = remember(updateBottomSheetType, scope, bottomSheetState) {
                    {
                        updateBottomSheetType(SheetType.REFINE_CATEGORY)
                        scope.launch {
                            bottomSheetState.show()
                        }
                    }
                }

                CollectionsRefineOptions(
                    queryParams = queryParams,
                    showVerticalChip = shouldRefine,
                    filterOptions = filterOptions,
                    onVerticalChipTapped = onRefineClick,
                    onRefinementTapped = onRefinementTapped,
                )
            }
            // The header row and the divider under it are both hidden during bulk selection and
            // when the query is for open homes.
            if (!isBulkSelectionEnabled && !queryParams.isOpenHomes()) {
                // The background is applied before the padding so it also fills the padded area
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TangramTheme.colors.TGSurface)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // True only when the query sorts by group and the grouped items have loaded.
                    // While they are loading or have failed, the paged count is used instead.
                    val isGroupedByFavouriteOrRating =
                        queryParams.isSortedByGroup() && groupedItems is Async.Success

                    // Example: with listingsCount 40 and a loaded group of 12 items, the header
                    // count is 12. If the group is still loading, it is 40.
                    val listingCount = if (!isGroupedByFavouriteOrRating) {
                        listingsCount
                    } else {
                        (groupedItems as Async.Success).invoke().size
                    }

                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    val listingCountText = pluralStringResource(
                        R.plurals.listings_count,
                        listingCount,
                        listingCount
                    )
                    // The test tag is the shown text itself, so tests find the header by its count
                    // string.
                    TGCaption(
                        text = listingCountText,
                        modifier = Modifier.testTag(listingCountText)
                    )

                    // With zero listings, the sort control, spacer and layout switch are all left
                    // out, leaving only the count.
                    if (listingCount > 0) {
                        // Remembered so the clickable keeps one interaction source across
                        // recompositions. Paired with a null indication, the tap shows no ripple.
                        val sortByInteractionSource = remember {
                            MutableInteractionSource()
                        }
                        Row(
                            modifier = Modifier.clickable(
                                interactionSource = sortByInteractionSource,
                                indication = null,
                                onClick = remember(shouldRefine, updateBottomSheetType, scope, bottomSheetState) {
                                    {
                                        // When refining is not allowed, the row stays clickable
                                        // but does nothing. It is then drawn without the caret and
                                        // in the secondary text colour.
                                        if (shouldRefine) {
                                            updateBottomSheetType(SheetType.SORT)
                                            scope.launch {
                                                bottomSheetState.show()
                                            }
                                        }
                                    }
                                },
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With no sort option chosen, the header shows the display name of
                            // CLOSING_SOON.
                            val selectedSortByOption = queryParams.sortOption?.displayName
                                ?: SortOption.CLOSING_SOON.displayName
                            val selectedSortByOptionInLowerCase =
                                selectedSortByOption.lowercase(Locale.ROOT)
                            // Colours the bold sort name; the caret icon below has its own fixed
                            // tint.
                            val caretColor = if (shouldRefine) {
                                TangramTheme.colors.TGPrimaryButtonActive
                            } else {
                                TangramTheme.colors.TGtextSecondary
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The spaces on both sides separate the phrase from the count
                                // before it and the sort name after it.
                                TGCaption(text = " ${stringResource(id = R.string.sorted_by)} ")
                                TGCaptionBold(
                                    text = selectedSortByOptionInLowerCase,
                                    color = caretColor
                                )
                                if (shouldRefine) {
                                    TGIcon(
                                        id = R.drawable.caret_16,
                                        contentDescription = null,
                                        tint = TangramTheme.colors.TGPrimary
                                    )
                                }
                            }

                        }
                        // Takes the remaining width so the layout switch sits at the end of the
                        // row.
                        Spacer(modifier = Modifier.weight(1f))
                        // The icon shows the layout a tap switches to: the list icon in gallery
                        // view and the gallery icon in list view.
                        val listImageId = when (viewType) {
                            LayoutType.GALLERY -> painterResource(nz.norbenex.R.drawable.tg_view_bullet_list_framed)
                            LayoutType.LIST -> painterResource(nz.norbenex.R.drawable.tg_view_gallery_framed)
                        }

                        TGIcon(
                            modifier = Modifier.clickable {
                                // Toggles between the two layouts. The caller decides the new
                                // viewType and passes it back in.
                                if (viewType == LayoutType.LIST) {
                                    onViewTypeChange(LayoutType.GALLERY)
                                } else {
                                    onViewTypeChange(LayoutType.LIST)
                                }
                            },
                            painter = listImageId,
                            contentDescription = stringResource(R.string.view_type_switcher_description)
                        )
                    }

                }
                TGDivider()
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Only the refresh load state is read, so loading further pages never replaces the
                // list with the loading or error view.
                val loadState = listings.loadState.refresh
                when (loadState) {
                    is LoadState.Loading -> {
                        // During any refresh, including one started by a pull, the list is
                        // replaced by the loading item and isRefreshing is left unchanged.
                        LoadingItem(modifier = Modifier.fillMaxSize())
                    }
                    is LoadState.Error -> {
                        // Cleared here so the indicator stops once a refresh fails. The reload
                        // button raises the flag again and repeats the pull's two refresh calls.
                        isRefreshing = false
                        ErrorStateCollectionScreen(
                            onReloadClick = {
                                isRefreshing = true
                                onRefresh()
                                listings.refresh()
                            }
                        )
                    }
                    else -> {
                        // Any other refresh state, such as NotLoading, ends the refresh and shows
                        // the listings.
                        isRefreshing = false
                        // Binds the collection's type to each tap, so the router's callback needs
                        // only the listing.
                        val listingClickHandler = { listing: CollectionListing ->
                            onCollectionListingClick(listing, collection.collectionType)
                        }
                        // The ad is passed only when one was supplied, to appear at AD_INDEX.
                        // isUserAdmin and listEditable both take the same role check. The bulk
                        // selection callbacks may be null, since their parameters are nullable.
                        CollectionListingsRouter(
                            collection = collection,
                            listings = listings,
                            listingsMap = selectedListings,
                            queryParams = queryParams,
                            showAd = nativeAd != null,
                            ad = nativeAd,
                            pullRefreshState = pullRefreshState,
                            viewType = viewType,
                            listState = listState,
                            adIndex = AD_INDEX,
                            gridState = gridState,
                            onCollectionListingClick = listingClickHandler,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            onRemoveListingClicked = onRemoveListingClicked,
                            onClickAddItems = onClickAddItems,
                            isRefreshing = isRefreshing,
                            onResetFilters = onResetFilters,
                            onAddToCalendarTapped = onAddToCalendarTapped,
                            isBulkSelectionEnabled = isBulkSelectionEnabled,
                            groupItems = currentSubListingIds,
                            onGroupSelected = onBulkSelectionToggled,
                            onGroupFilter = onCheckBoxTapped,
                            groupedItems = groupedItems,
                            onLoadGroupedItems = onLoadGroupedItems,
                            onInviteFriendsClick = onInviteFriendsClick,
                            onCreateCollectionAndInviteFriendsClicked = onCreateCollectionAndInviteFriendsClicked,
                            isUserAdmin = isUserAdmin,
                            listEditable = isUserAdmin,
                        )
                    }
                }
                // Drawn after the content in the same Box so it sits over the top of the list,
                // centred horizontally.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = TangramTheme.colors.TGSurface
                )
            }
        }
    }
}

/**
 * The position in the listings at which the collection's ad is shown.
 */
private const val AD_INDEX = 3
