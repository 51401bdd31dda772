/*
 * Holds the collection detail screen's whole state as one immutable value implementing
 * ChassisState. Every field has a default, so a new instance starts empty: blank name,
 * Uninitialized async results, list layout, no sheet, zero count, empty option lists and flags
 * off.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

/**
 * As a data class, a changed state can be derived with copy, which keeps every field not passed.
 * Each Async field starts Uninitialized and moves on its own. shouldAutoInviteOnNextCreation
 * defaults to null, a third value apart from true and false.
 */
data class CollectionScreenState(
    val collectionName: String = "",
    val collectionsResponse: Async<Collection> = Uninitialized,
    val editCollectionResponse: Async<CollectionNameInputUIData> = Uninitialized,
    val layoutType: LayoutType = LayoutType.LIST,
    val sheetType: SheetType = SheetType.NONE,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val queryParams: CollectionQueryParams = CollectionQueryParams(),
    val showVerticalFilter: Boolean = false,
    val filterOptions: List<RefineOption> = emptyList(),
    private val sortOptions: List<RefineOption> = emptyList(),
    val totalListingsCount: Int = 0,
    val shareInviteLinkResponse: Async<ShareLinkResponse> = Uninitialized,
    val groupedItemsResponse: Async<List<CollectionListing>> = Uninitialized,
    val isLoading: Boolean = false,
    val shouldAutoInviteOnNextCreation: Boolean? = null,
    val isSelectionModeEnabled: Boolean = false,
    val hasMultipleCollections: Boolean = false,
) : ChassisState
