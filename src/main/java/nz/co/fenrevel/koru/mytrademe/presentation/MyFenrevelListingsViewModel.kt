/*
 * Drives a paged list of the user's listings, a multi-select flow for hiding listings, and
 * one-shot navigation events, all held in a single state updated through setState. listingsFlow
 * builds a new Pager each time refreshKey changes, so onRefresh, filterData and any successful
 * hide all reload the list by incrementing that key. The paging source writes the total count back
 * into state. Hiding makes one repository call per selected item, then drops the hidden ids from
 * the selection and records counts for a snackbar. Navigation is published as a uiEvent value,
 * which the screen clears with uiEventConsumed.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.config.MyFenreVelSubConfig
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import java.util.Collections

class MyFenrevelListingsViewModel(
    internal val repository: MyFenrevelListingsRepository,
    val listingsType: ListingsType,
    val datasourceType: DatasourceType,
    internal val alertables: Alertables,
    private val remoteConfig: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<MyFenrevelListingsState>(MyFenrevelListingsState()) {

    /**
     * Lets callers supply listingsType and datasourceType at creation time; createFactory adapts
     * it to a ViewModelProvider.Factory.
     */
    interface Factory {
        fun create(
            listingsType: ListingsType,
            datasourceType: DatasourceType
        ): MyFenrevelListingsViewModel
    }

    companion object {
        internal fun createFactory(
            factory: Factory,
            listingsType: ListingsType,
            datasourceType: DatasourceType
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because this view model is returned for whatever
                // modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(listingsType, datasourceType) as T
            }
    }

    /**
     * Only refreshKey changes rebuild the pager, so selection or uiEvent updates leave the loaded
     * pages alone. transformLatest cancels the previous pager's emission, and cachedIn shares the
     * pages across collectors. The filter comes from the state that triggered the rebuild and
     * falls back to FilterType.All.
     */
    val listingsFlow: Flow<PagingData<MyFenrevelListing>> =
        stateFlow.distinctUntilChangedBy { it.refreshKey }.transformLatest { it ->
            emitAll(
                Pager(
                    config = PagingConfig(pageSize = 25),
                    pagingSourceFactory = {
                        val filterType = it.filters[listingsType] ?: FilterType.All
                        MyFenrevelListingsPagingSource(repository, listingsType, datasourceType, filterType, alertables) {
                            // The paging source calls this with the total number of listings,
                            // which is stored as totalCount.
                            setState { copy(totalCount = it) }
                        }
                    }
                ).flow
                    .cancellable()
            )
        }.cachedIn(viewModelScope)

    private fun MyFenrevelListing.supportsSellerHub(): Boolean {
        // Throws if the sub-config is absent, so opening a details-capable listing requires
        // MyFenreVelSubConfig to be present in remote config.
        val config = requireNotNull(remoteConfig.getSubConfig(MyFenreVelSubConfig::class))
        // The seller hub is chosen only when the remote flag is on and the listing is a car
        // classified that is not a purchase.
        return config.sellerHubEntryPointEnabled &&
                purchaseId == null &&
                isCarListing &&
                isClassified
    }

    /**
     * Resets the selection, the count and the listing type on top of the initial state;
     * Uninitialized means no event is pending.
     */
    init {
        setState {
            copy(
                hideItemsState = HideItemsState(),
                totalCount = 0,
                currentListingType = listingsType,
                uiEvent = UIEvent.Uninitialized
            )
        }
    }

    fun onRefresh() = setState { copy(refreshKey = refreshKey + 1) }

    /**
     * Any change to the selection clears readyToDelete and selectAll, so a pending confirmation or
     * a select-all mark does not outlive the edit.
     */
    fun removeListing(listing: MyFenrevelListing) = setState {
        copy(hideItemsState = hideItemsState.addOrRemove(listing).copy(readyToDelete = false, selectAll = false))
    }

    fun getReadyToDelete() = setState {
        copy(hideItemsState = hideItemsState.copy(readyToDelete = true))
    }

    fun onSelectAll(selectedItems: List<MyFenrevelListing>) = setState {
        copy(hideItemsState = hideItemsState.selectAllItems(selectedItems).copy(selectAll = true))
    }

    fun onDeSelectAll() = setState {
        copy(hideItemsState = hideItemsState.deSelectAll().copy(selectAll = false))
    }

    /**
     * The filters map is keyed by listingsType, so a new filter replaces the earlier one for this
     * type. The key is incremented so the pager reads the new filter.
     */
    fun filterData(filter: FilterType) = setState {
        copy(filters = filters + (listingsType to filter), refreshKey = refreshKey + 1)
    }

    fun onDeleteDismissed() = setState {
        copy(hideItemsState = hideItemsState.copy(deleteStarted = false))
    }

    /**
     * This parameter shadows the listingsType property, and the hide requests use the argument.
     */
    fun onDelete(listingsType: ListingsType) {
        setState { copy(hideItemsState = hideItemsState.copy(deleteStarted = true)) }
        // The selection captured in this snapshot is the set that gets hidden, even if the user
        // changes it while the requests run.
        withState {
            val state = this
            viewModelScope.launch(ioDispatcher) {

                // Tags each id with its source; for example, two Koru ids and one legacy id give
                // three pairs.
                val listsToHide =
                    state.hideItemsState.koruItemsToRemove.map { DatasourceType.KORU to it } + state.hideItemsState.tmItemsToRemove.map { DatasourceType.LEGACY to it }
                // These sets are synchronized because the async blocks on ioDispatcher can add to
                // them concurrently.
                val removedKoruItems = Collections.synchronizedSet(mutableSetOf<String>())
                val removedLegacyItems = Collections.synchronizedSet(mutableSetOf<String>())

                val result = listsToHide.map { (datasourceType, listingId) ->
                    async {
                        // runCatching turns a thrown failure into a Result. Without it, the
                        // exception would propagate through awaitAll and the launching coroutine,
                        // and no state update would happen.
                        runCatching {
                            repository.hideListing(listingsType, datasourceType, listingId).also { success ->
                                if (success) {
                                    when (datasourceType) {
                                        DatasourceType.KORU -> removedKoruItems.add(listingId)
                                        else -> removedLegacyItems.add(listingId)
                                    }
                                }
                            }
                        }
                    }
                }.awaitAll()

                // A false result and an exception both count as failures; for example, with three
                // items where one returns false and one throws, removedCount is 1 and failedCount
                // is 2.
                val removedCount = result.count { it.getOrNull() == true }
                val failedCount = result.size - removedCount
                // The hidden ids are subtracted from the current selection rather than the
                // snapshot, so items selected in the meantime stay selected. The list is refreshed
                // only when at least one item was hidden.
                setState {
                    copy(
                        hideItemsState = hideItemsState.copy(
                            deleteStarted = false,
                            koruItemsToRemove = this.hideItemsState.koruItemsToRemove - removedKoruItems,
                            tmItemsToRemove = this.hideItemsState.tmItemsToRemove - removedLegacyItems,
                            successCount = removedCount,
                            failedCount = failedCount,
                            showSnackBar = true
                        ),
                        refreshKey = if (removedCount > 0) refreshKey + 1 else refreshKey
                    )
                }
            }
        }
    }

    /**
     * Clears the whole hide state, including the counts and the snackbar flag, after a 100 ms
     * pause.
     */
    fun resetHidingState() {
        viewModelScope.launch {
            delay(100L)
            setState { copy(hideItemsState = HideItemsState()) }
        }
    }

    /**
     * Returns true only when a selection existed and was cleared; the result is whatever the
     * withState block set before the return.
     */
    fun onBackButtonPress(): Boolean {
        var backHandled = false
        withState {
            if (hideItemsState.size() > 0) {
                backHandled = true
                setState { copy(hideItemsState = HideItemsState()) }
            }
        }

        return backHandled
    }

    /**
     * Drafts are resumed first. Listings that show details go to the seller hub when eligible,
     * else to the listing itself when unpurchased, else to the trade item. All other listings open
     * as sold.
     */
    fun openListing(listing: MyFenrevelListing) {
        if (listing.isDraft) {
            setState { copy(uiEvent = UIEvent.ResumeDraft(listing.id, listing.isKoru)) }
            return
        }
        if (listing.shouldShowDetails) {
            setState {
                copy(
                    uiEvent = when {
                        listing.supportsSellerHub() -> UIEvent.OpenSellerHub(listing.id)
                        listing.purchaseId == null -> UIEvent.OpenListing(
                            listing.datasourceType,
                            listing.id,
                            listing.listingType
                        )

                        else -> UIEvent.OpenTradeItem(
                            listing.datasourceType,
                            listing.id,
                            listing.purchaseId,
                            listing.listingType
                        )
                    }
                )
            }
        } else {
            setState { copy(uiEvent = UIEvent.OpenSoldListing(listing.id)) }
        }
    }

    fun listAnItem() {
        setState { copy(uiEvent = UIEvent.ListAnItem) }
    }

    fun viewLiveListings() {
        setState { copy(uiEvent = UIEvent.ViewLiveListings) }
    }

    fun viewUnsoldListings() {
        setState { copy(uiEvent = UIEvent.ViewUnsoldListings) }
    }

    fun viewFixedPriceOfferListings() {
        setState { copy(uiEvent = UIEvent.ViewFixedPriceOfferListings) }
    }

    fun backPress() {
        setState { copy(uiEvent = UIEvent.BackPress) }
    }

    /**
     * Reads the filter for currentListingType, which init sets to listingsType, and defaults to
     * All.
     */
    fun openRefineDialog() {
        withState {
            val state = this
            setState {
                copy(uiEvent = UIEvent.OpenRefineDialog(state.filters[state.currentListingType] ?: FilterType.All))
            }
        }
    }

    /**
     * Resetting to Uninitialized stops the same event from being handled again when the state is
     * observed anew.
     */
    fun uiEventConsumed() {
        setState { copy(uiEvent = UIEvent.Uninitialized) }
    }
}
