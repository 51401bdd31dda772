/*
 * Drives a screen that edits one favourite: its email and push alert frequencies, its saved-search
 * label, and its removal. onViewShown stores the params and loads the screen data through util,
 * then sends it to the Store, and stateMapper turns each state into a view state. Selection
 * handlers only change indices on data; the sync, label and remove methods copy those choices into
 * params, call wrapper.favouriteApi and report each outcome as a view event. The data, params and
 * ifFavouriteFailed fields are shared by all of these, and onViewShown must run first because
 * every method that reads params fails while it is unset.
 */
package nz.co.fenrevel.favourites.updatefavourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.favourites.updatefavourites.model.getSelectedEmailOptionValue
import nz.co.fenrevel.favourites.updatefavourites.model.getSelectedPushOptionValue
import nz.co.fenrevel.favourites.updatefavourites.utils.FavouritesToastMessage
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.SaveSearchUpdateRequest
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The Store starts from initialState, and the delegate maps every state through stateMapper before
 * the view sees it.
 */
@Instrumented
class UpdateFavouritesViewModel(
    private val initialState: UpdateFavouritesState,
    internal val wrapper: FenreVelWrapper,
    private val util: UpdateFavouritesUtil,
    private val favouritesSubConfig: FavouritesSubConfig,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), ScaffoldStoreViewModel<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent> by ScaffoldStoreViewModelDelegate(
    Store(initialState),
    ::stateMapper
) {

    /**
     * Stays null until the load launched by onViewShown finishes, and is reused rather than
     * reloaded when the view is shown again.
     */
    internal var data: UpdateFavouritesData? = null
    /**
     * Set by a failed email or label update and never cleared here, so once set it suppresses the
     * UPDATED toast.
     */
    private var ifFavouriteFailed = false
    /**
     * Assigned in onViewShown, and reading it earlier throws, which is why
     * isSavedSearchLabelEnabled checks isInitialized.
     */
    private lateinit var params: UpdateFavouriteParams

    internal var recentSearchId: String? = null

    companion object {

        /**
         * A loading state shows the loader; any other state shows the form built from the state's
         * data.
         */
        fun stateMapper(modelState: UpdateFavouritesState): UpdateFavouritesViewState =
            if (modelState.isLoading) ShowLoading() else ShowUpdateFavourites(modelState.data)
    }

    fun onViewShown(params: UpdateFavouriteParams) {
        this.params = params
        viewModelScope.launch {

            // Loads the labels only on the first show, so indices changed by the user survive a
            // re-show.
            if (data == null) {
                data = util.getDataLabels(params)
            }
            store.send(UpdateFavourites(data!!))
        }
        // Runs as soon as the coroutine is launched and does not wait for the labels to load.
        recentSearchId = params.searchId
    }

    fun onEmailFrequencyChanged(selectedIndex: Int) {
        // Before data has loaded, the selection is dropped.
        data?.selectedIndexEmail = selectedIndex
    }

    fun onPushFrequencyChanged(selectedIndex: Int) {
        data?.selectedIndexPush = selectedIndex
    }

    /**
     * Function to determine if we add to add favourites or update favourites
     */
    fun syncFavouriteEmailFrequency() {
        // With no data the value falls back to 0 before being mapped to an EmailFrequency.
        val selectedFrequencyEmail = data?.getSelectedEmailOptionValue() ?: 0
        params.emailFrequency = EmailFrequency.fromInt(selectedFrequencyEmail)
        // Order matters: sellers must be caught before the general not-a-favourite case, and when
        // data is null both checks fail (null == false is false), so the update branch runs.
        when {
            data?.isFavourite == false && params is UpdateFavouriteParams.ForSeller -> {
                // The explicit cast is needed because params is a mutable property, so Kotlin
                // cannot smart-cast it after the is check.
                addSellerToFavourite(params as UpdateFavouriteParams.ForSeller)
            }
            data?.isFavourite == false -> {
                addToFavourite(params)
            }
            else -> {
                updateEmailFavourite(params)
            }
        }
    }

    /**
     * Function to determine if we add to enable push notification favourites or update favourites
     */
    fun syncFavouritePushFrequency() {
        val selectedIndexPush = data?.getSelectedPushOptionValue() ?: 0
        params.pushFrequency = PushFrequency.fromInt(selectedIndexPush)
        // The push frequency is always stored on params, but it is sent only for an existing
        // favourite; otherwise no request and no event follow.
        data?.let {
            if (it.isFavourite) {
                enablePushForFavourite()
            }
        }
    }

    fun onRemoveFavouritesClicked() {
        // Only these five param types delete through the API, while every other type just reports
        // removal with its searchId and makes no request.
        when (params) {
            is UpdateFavouriteParams.ForSeller -> removeFavourite()
            is UpdateFavouriteParams.FromDiscover -> removeFavourite()
            is UpdateFavouriteParams.FromHomeViaAPIWithPush -> removeFavourite()
            is UpdateFavouriteParams.FromPropertySearchResultsWithPush -> removeFavourite()
            is UpdateFavouriteParams.FromNewFavourites -> removeFavourite()
            else -> sendViewEvent(OnFavouriteRemoved(params.searchId))
        }
    }

    /**
     * API call to add favourites
     */
    fun addToFavourite(params: UpdateFavouriteParams) {
        viewModelScope.launch {
            // Calls the two-argument addToFavourite, passing this view model, in a coroutine tied
            // to the view model's lifetime.
            addToFavourite(params, this@UpdateFavouritesViewModel)
        }
    }

    private fun addSellerToFavourite(params: UpdateFavouriteParams.ForSeller) {
        viewModelScope.launch {
            addSellerToFavourite(params, this@UpdateFavouritesViewModel)
        }
    }

    /**
     * API call to enable push for the favourite.
     */
    private fun enablePushForFavourite() {
        viewModelScope.launch {
            try {
                val response = wrapper.favouriteApi.enablePushForFavourite(
                    params.favouriteId,
                    params.favouriteType,
                    params.pushFrequency.stringValue
                ).bodyOrError()

                // Converts the favourite type string returned by the API to its integer value for
                // the event.
                sendViewEvent(OnFavouritePushAdded(response.searchId, params.pushFrequency, FavouriteType.fromString(response.favouriteType).intValue))
            } catch (exception: Exception) {
                sendViewEvent(OnAddPushFavouriteFailed)
            }
        }
    }

    /**
     * API call to update the email frequency of the favourite
     */
    private fun updateEmailFavourite(params: UpdateFavouriteParams) {
        // When email options are hidden for POI or multi-region searches, nothing is sent and no
        // event is raised.
        if (!isFavouriteContainPOIParamsAndDisabledForEmail() && !shouldHideEmailForMultiRegionSearch()) {
            viewModelScope.launch {
                try {
                    val response = wrapper.favouriteApi.updateSuspend(
                        params.favouriteId,
                        params.favouriteType,
                        params.emailFrequency)
                        .bodyOrError()
                    // A response that reports not saved is handled exactly like a thrown error.
                    if (response.isSaved) {
                        sendViewEvent(OnEmailFrequencyUpdated(params.favouriteId.toString(), params.emailFrequency))
                    } else {
                        sendViewEvent(OnUpdateFavouriteFailed)
                        ifFavouriteFailed = true
                    }
                } catch (exception: Exception) {
                    sendViewEvent(OnUpdateFavouriteFailed)
                    ifFavouriteFailed = true
                }
            }
        }
    }

    fun onSearchLabelUpdated(newLabel: String) {
        data?.let {
            it.title = newLabel
        }
        // The new label is kept on params so that the request and the success event both read it.
        params.savedSearchLabel = newLabel
        updateSavedSearchLabel(params)
    }

    internal fun updateSavedSearchLabel(params: UpdateFavouriteParams) {
        // Seller and category favourites, and categories the config excludes, never send a label
        // update.
        if (!isSavedSearchLabelEnabled(params.searchCategoryCode)) {
            return
        }
        // Only the request runs on ioDispatcher; data and params are read and written on the
        // main dispatcher used by the other calls.
        viewModelScope.launch {
            try {
                // A null label is sent as an empty name.
                val requestBody = SaveSearchUpdateRequest(searchName = params.savedSearchLabel ?: "")
                val favouriteId = params.favouriteId
                val favouriteType = params.favouriteType
                val response = withContext(ioDispatcher) {
                    wrapper.favouriteApi.updateLabelSuspend(favouriteId, favouriteType, requestBody).bodyOrError()
                }
                // Prefers the existing non-zero favouriteId, else the response's searchId. For
                // example, favouriteId 0 and searchId "123" give id "123" and favouriteId becomes
                // 123, while favouriteId 42 keeps "42". If both are missing, id is "" and
                // favouriteId is left unchanged.
                val id = (params.favouriteId.takeIf { it != 0 }?.toString() ?: response.searchId) ?: ""
                params.favouriteId = id.toIntOrNull() ?: params.favouriteId
                // A successful label save means the search now exists as a favourite, so data is
                // updated to match.
                data = data?.copy(isFavourite = true, favouriteId = params.favouriteId)
                sendViewEvent(OnFavouriteLabelUpdated(id, params.savedSearchLabel ?: ""))
            } catch (exception: Exception) {
                // Uses the ErrorDescription from an HTTP error body when it is present, non-empty
                // JSON, and falls back to the fixed message for any other failure or parse error.
                val errorMessage = (exception as? HttpException)?.response()?.errorBody()?.string()
                    ?.let {
                        try {
                            JSONObject(it).optString("ErrorDescription").takeIf { it.isNotEmpty() }
                        } catch (jsonException: Exception) {
                            null
                        }
                    } ?: "Failed to update search label"
                sendViewEvent(OnFavouriteSearchLabelUpdateFailed(errorMessage))
                ifFavouriteFailed = true
            }
        }
    }

    /**
     * This can be used to check if we add/update/delete favourites and update the toast message accordingly
     */
    fun showToastIfFavouritesUpdatedOrEditedOrRemoved(
        favouriteId: Int,
        selectedIndexEmail: Int,
        selectedIndexPush: Int,
        selectedEmail: Int?,
        selectedPush: Int?
    ): String? {
        // A favouriteId of 0 with no email and no push selection gives UNCHANGED, and 0 with any
        // selection gives ADDED.
        if (favouriteId == 0 && selectedEmail == null && selectedPush == null) {
            return FavouritesToastMessage.UNCHANGED.message
        }
        if (favouriteId == 0) {
            return FavouritesToastMessage.ADDED.message
        }
        // A non-zero favouriteId with both selections null gives DELETED.
        if (selectedEmail == null && selectedPush == null) {
            return FavouritesToastMessage.DELETED.message
        }

        // For example, email 2 against index 2 and push 1 against index 1 matches, so this returns
        // null, while any difference or a null email gives UPDATED unless an earlier update
        // failed.
        if (!ifFavouriteFailed && (selectedEmail == null || (selectedEmail != selectedIndexEmail) || selectedPush != selectedIndexPush)) {
            return FavouritesToastMessage.UPDATED.message
        }

        return null
    }

    fun removeFavourite() {
        viewModelScope.launch {
            // The listed types delete by favouriteId, and any other type parses its searchId as
            // the integer id.
            val id = when (params) {
                is UpdateFavouriteParams.FromHomeViaAPI -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.FromHomeViaAPIWithPush -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.FromDiscover -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.ForSeller -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.FromPropertySearchResults -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.FromPropertySearchResultsWithPush -> {
                    params.favouriteId
                }
                is UpdateFavouriteParams.FromNewFavourites -> {
                    params.favouriteId
                }
                else -> {
                    params.searchId.toInt()
                }
            }
            try {
                val response = wrapper.favouriteApi.deleteSuspend(id, params.favouriteType).bodyOrError()

                if (response.isRemoved) {
                    // New favourites are reported by favouriteId and every other type by searchId,
                    // matching the key the caller holds.
                    if (params is UpdateFavouriteParams.FromNewFavourites) {
                        sendViewEvent(OnFavouriteRemoved(params.favouriteId.toString()))
                    } else {
                        sendViewEvent(OnFavouriteRemoved(params.searchId))
                    }
                } else {
                    sendViewEvent(OnRemoveFavouriteFailed)
                }
            } catch (exception: Exception) {
                sendViewEvent(OnRemoveFavouriteFailed)
            }
        }
    }

    /**
     * This checks to see email frequency options should be disabled based on search params containing POI params
     */
    fun isFavouriteContainPOIParamsAndDisabledForEmail(dataToCheck: UpdateFavouritesData? = null): Boolean {
        // The config switch is checked first, and an explicit dataToCheck overrides the stored
        // data. A null stored data gives false, and the match ignores case.
        return when {
            !favouritesSubConfig.isEmailFrequencyDisabledForPOI() -> false
            dataToCheck != null -> {
                val searchString = dataToCheck.searchString
                searchString.lowercase().contains("commute_address")
            }
            else -> {
                val searchString = data?.searchString ?: return false
                searchString.lowercase().contains("commute_address")
            }
        }
    }

    /**
     * This checks to see email frequency options should be disabled based on search params containing multi-region params
     */
    fun shouldHideEmailForMultiRegionSearch(dataToCheck: UpdateFavouritesData? = null): Boolean {
        // Same gating as the POI check, but any one of the three region, district or suburb keys
        // is enough to hide email options.
        return when {
            !favouritesSubConfig.isEmailFrequencyDisabledForMultiLocation() -> false
            dataToCheck != null -> {
                val searchString = dataToCheck.searchString
                searchString.lowercase().contains("region_ids") ||
                    searchString.lowercase().contains("district_ids") ||
                    searchString.lowercase().contains("suburb_ids")
            }
            else -> {
                val searchString = data?.searchString ?: return false
                searchString.lowercase().contains("region_ids") ||
                    searchString.lowercase().contains("district_ids") ||
                    searchString.lowercase().contains("suburb_ids")
            }
        }
    }

    /**
     * This checks to see if Saved Search Label option should be enabled for the current category
     */
    fun isSavedSearchLabelEnabled(category: String?): Boolean {
        // Works before onViewShown: without params only the config decides, and once params is
        // set, seller and category favourites are always excluded.
        if (::params.isInitialized) {
            if (params.favouriteType == FavouriteType.SELLER) return false
            if (params.favouriteType == FavouriteType.CATEGORY) return false
        }
        return favouritesSubConfig.isSavedSearchLabelEnabled(category, sessionManager)
    }
}
