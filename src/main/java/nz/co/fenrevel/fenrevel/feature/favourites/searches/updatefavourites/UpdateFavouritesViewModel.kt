/*
 * Drives a screen for setting the email and push alert frequencies of a saved search or favourite
 * seller, and for adding, updating or removing that favourite through the favourite API.
 * onViewShown must run first, because it stores the params that every other method reads and
 * mutates, and it loads the label data into the Store. The selection callbacks only change the
 * cached data. The sync methods then turn the selected option into a frequency, write it into
 * params and pick the add, update or push call. Each network call runs in viewModelScope and
 * reports its outcome as a one-off view event, while stateMapper turns store state into loading or
 * content view state.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouriteParams
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.getSelectedEmailOptionValue
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.model.getSelectedPushOptionValue
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.fenrevel.util.FavouriteFrequencyExtensions.toEmailFrequency
import nz.co.fenrevel.fenrevel.util.FavouriteFrequencyExtensions.toPushFrequency
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * The store and sendViewEvent come from the delegate, which wraps a Store seeded with initialState
 * and maps its state through the companion's stateMapper.
 */
class UpdateFavouritesViewModel(
    initialState: UpdateFavouritesState,
    private val wrapper: FenreVelWrapper,
    private val util: UpdateFavouritesUtil
) :
    ViewModel(),
    ScaffoldStoreViewModel<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper
    ) {

    /**
     * lateinit, so calling a sync or remove method before onViewShown throws; the API calls write
     * their results (frequencies, favouriteId, favouriteType) back into this object, so later
     * calls see them.
     */
    private lateinit var params: UpdateFavouriteParams

    // Model needed to update the view
    private var data: UpdateFavouritesData? = null

    /**
     * Starts as params.searchId and is replaced by the server id after a successful add;
     * OnFavouriteAdded receives the value held before that replacement.
     */
    private var recentSearchId: String? = null

    fun onViewShown(params: UpdateFavouriteParams) {
        this.params = params
        viewModelScope.launch {
            // Labels are loaded only once per ViewModel, so a repeated onViewShown keeps the
            // current selections instead of reloading them.
            if (data == null) {
                data = util.getDataLabels(params)
            }
            // The cached data is sent again on every show, so the store reflects the latest
            // selected indexes.
            store.send(UpdateFavourites(data!!))
        }
        // Runs at once, without waiting for the launched coroutine to load the labels.
        recentSearchId = params.searchId
    }

    /**
     * Only the index changes; nothing is saved until syncFavouriteEmailFrequency runs, and a
     * change made before data loads is dropped.
     */
    fun onEmailFrequencyChanged(selectedIndex: Int) {
        data?.selectedIndexEmail = selectedIndex
    }

    fun onPushFrequencyChanged(selectedIndex: Int) {
        data?.selectedIndexPush = selectedIndex
    }

    fun syncFavouriteEmailFrequency() {
        // Falls back to option value 0 when data has not loaded.
        val selectedOption = data?.getSelectedEmailOptionValue() ?: 0
        params.emailFrequency = selectedOption.toEmailFrequency()
        // Only an explicit false takes the add path; true or unloaded data (null) goes to
        // updateEmailFavourite.
        if (data?.isFavourite == false) {
            // Sellers are saved through the seller endpoint; every other params type is saved as a
            // search.
            if (params is UpdateFavouriteParams.ForSeller) {
                addSellerToFavourite(params as UpdateFavouriteParams.ForSeller)
            } else {
                addToFavourite(params)
            }
        } else {
            updateEmailFavourite(params)
        }
    }

    fun syncFavouritePushFrequency() {
        val selectedOption = data?.getSelectedPushOptionValue() ?: 0
        params.pushFrequency = selectedOption.toPushFrequency()

        // Push is enabled only for an existing favourite; otherwise the frequency stays in params,
        // and addToFavourite sends it with the new search.
        if (data?.isFavourite == true) {
            enablePushForFavourite()
        }
    }

    fun onRemoveFavouritesClicked() {
        when (params) {
            is UpdateFavouriteParams.ForSeller -> {
                removeFavourite()
            }
            is UpdateFavouriteParams.FromDiscover -> {
                removeFavourite()
            }
            else -> {
                sendViewEvent(OnFavouriteRemoved(params.searchId))
            }
        }
        // Seller and discover entries call the delete endpoint and removeFavourite reports the
        // outcome once the server answers; every other type reports the removal straight away.
    }

    private fun addToFavourite(params: UpdateFavouriteParams) {

        viewModelScope.launch {
            try {
                // GENERAL is the default. Search-result and API-home entries take the type from
                // params, while home and discover entries take it from the loaded data and fall
                // back to GENERAL.
                var search_item_type: String? = SearchType.GENERAL.stringValue
                when (params) {
                    is UpdateFavouriteParams.FromSearchResults -> {
                        search_item_type = params.searchItemType
                    }
                    is UpdateFavouriteParams.FromSearchResultsWithPush -> {
                        search_item_type = params.searchItemType
                    }
                    is UpdateFavouriteParams.FromHomeViaAPI -> {
                        search_item_type = params.searchItemType
                        // These three cases reset recentSearchId to the entry's own id, so
                        // OnFavouriteAdded reports the id the screen started from.
                        recentSearchId = params.searchId
                    }
                    is UpdateFavouriteParams.FromHome -> {
                        search_item_type = data?.searchItemType ?: SearchType.GENERAL.stringValue
                        recentSearchId = params.searchId
                    }
                    is UpdateFavouriteParams.FromDiscover -> {
                        search_item_type = data?.searchItemType ?: SearchType.GENERAL.stringValue
                        recentSearchId = params.searchId
                    }
                    is UpdateFavouriteParams.ForSeller -> {
                        // Skip, not relevant for Sellers
                    }
                    is UpdateFavouriteParams.FromFavourites -> {
                        // Dont see why this could happen
                    }
                }

                // An empty search string is sent when data has not loaded.
                val request =
                    SaveSearchRequest
                        .Builder()
                        .setSearchString(data?.searchString ?: "")
                        .setSearchType(SearchType.fromString(search_item_type))
                        .setEmailFrequency(params.emailFrequency)
                        .setPushFrequency(params.pushFrequency)
                        .build()
                // Any exception thrown by the request or by bodyOrError is caught below and
                // reported as OnAddFavouriteFailed.
                val response = wrapper.favouriteApi.saveSearchSuspend(request).bodyOrError()

                if (response.isSaved) {
                    sendViewEvent(
                        OnFavouriteAdded(
                            recentSearchId,
                            response.searchId,
                            params.emailFrequency,
                            response.favouriteType
                        )
                    )
                    // The new server id becomes the current id, so a later email sync takes the
                    // update path and push or remove calls target the new favourite. For example,
                    // searchId "57" sets favouriteId 57 in both data and params.
                    recentSearchId = response.searchId
                    data = data?.copy(isFavourite = true)
                    // toInt throws for a non-numeric id, and the catch then sends
                    // OnAddFavouriteFailed after OnFavouriteAdded has already gone out.
                    data = data?.copy(favouriteId = response.searchId.toInt())
                    params.favouriteType = FavouriteType.fromInt(response.favouriteType)
                    params.favouriteId = response.searchId.toInt()
                } else {
                    sendViewEvent(OnAddFavouriteFailed)
                }
            } catch (e: Exception) {
                sendViewEvent(OnAddFavouriteFailed)
            }
        }
    }

    private fun addSellerToFavourite(params: UpdateFavouriteParams.ForSeller) {
        val searchId = params.searchId
        viewModelScope.launch {
            try {
                val request =
                    SaveSellerRequest
                        .Builder()
                        .setSellerId(params.store.memberId)
                        .setEmailFrequency(params.emailFrequency)
                        .build()
                val response = wrapper.favouriteApi.saveSellerSuspend(request).bodyOrError()

                if (response.isSaved) {
                    sendViewEvent(
                        OnSellerAddedToFavourites(
                            response.searchId,
                            params.store,
                            params.emailFrequency,
                            response.favouriteType
                        )
                    )
                    // Unlike the search path, this path updates only isFavourite and favouriteId;
                    // favouriteType and recentSearchId stay as they were.
                    data = data?.copy(isFavourite = true)
                    params.favouriteId = response.searchId.toInt()
                } else {
                    sendViewEvent(OnAddFavouriteFailed)
                }
            } catch (e: Exception) {
                sendViewEvent(OnAddFavouriteFailed)
            }
        }
    }

    /**
     * Uses the favouriteId and favouriteType held in params, which a preceding successful add sets
     * for a new search, and sends the push frequency as its string value.
     */
    private fun enablePushForFavourite() {
        viewModelScope.launch {
            try {
                val response = wrapper.favouriteApi
                    .enablePushForFavourite(
                        params.favouriteId,
                        params.favouriteType,
                        params.pushFrequency.stringValue
                    ).bodyOrError()
                // No saved flag is checked here; any response that bodyOrError returns without
                // throwing counts as success.
                sendViewEvent(
                    OnFavouritePushAdded(
                        response.searchId,
                        params.pushFrequency,
                        response.favouriteType
                    )
                )
            } catch (e: Exception) {
                sendViewEvent(OnAddPushFavouriteFailed)
            }
        }
    }

    /**
     * Reuses the existing id and type and changes only the email frequency; the event carries the
     * id as a string.
     */
    private fun updateEmailFavourite(params: UpdateFavouriteParams) {
        viewModelScope.launch {
            try {
                val response =
                    wrapper.favouriteApi.updateSuspend(
                        params.favouriteId,
                        params.favouriteType,
                        params.emailFrequency
                    ).bodyOrError()
                if (response.isSaved) {
                    sendViewEvent(
                        OnEmailFrequencyUpdated(
                            params.favouriteId.toString(),
                            params.emailFrequency
                        )
                    )
                } else {
                    sendViewEvent(OnUpdateFavouriteFailed)
                }
            } catch (e: Exception) {
                sendViewEvent(OnUpdateFavouriteFailed)
            }
        }
    }

    fun removeFavourite() {

        viewModelScope.launch {
            // Three types carry a separate favouriteId. Every other type deletes by its numeric
            // searchId, so searchId "42" gives id 42.
            val id: Int? = when (params) {
                is UpdateFavouriteParams.FromHomeViaAPI -> params.favouriteId
                is UpdateFavouriteParams.FromDiscover -> params.favouriteId
                is UpdateFavouriteParams.ForSeller -> params.favouriteId
                else -> Integer.valueOf(params.searchId)
            }

            try {
                // The !! throws when the chosen favouriteId is null, and that exception is
                // reported as OnRemoveFavouriteFailed.
                val response = wrapper.favouriteApi.deleteSuspend(
                    id!!,
                    params.favouriteType
                ).bodyOrError()
                // Success is decided by the server's isRemoved flag; the event reports the entry's
                // searchId rather than the deleted id.
                if (response.isRemoved) {
                    sendViewEvent(
                        OnFavouriteRemoved(params.searchId)
                    )
                } else {
                    sendViewEvent(OnRemoveFavouriteFailed)
                }
            } catch (e: Exception) {
                sendViewEvent(OnRemoveFavouriteFailed)
            }
        }
    }

    companion object {

        /**
         * Loading takes precedence; any non-loading state shows the update screen with the state's
         * data.
         */
        fun stateMapper(modelState: UpdateFavouritesState): UpdateFavouritesViewState {
            return if (modelState.isLoading) {
                ShowLoading()
            } else {
                ShowUpdateFavourites(modelState.data)
            }
        }
    }
}
