/*
 * Holds the selection state for both sheets and exposes every change as state flows that the
 * screens collect. Travel time and mode are restored from preferences at creation and written back
 * on each change. Recent addresses and saved places come from the repository only when the remote
 * config turns them on. Address lookups go through the platform geocoder, debounced and kept
 * inside New Zealand, and each new query cancels the one before. Saving a place, or deleting one
 * that has an id, fetches the saved places again whether or not the call failed.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.preferences.POIPreferences
import nz.co.fenrevel.feature.property.pointofinterest.util.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.util.TravelTimeOption
import nz.co.fenrevel.feature.property.pointofinterest.util.getNewZealandBounds
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * The state of the points-of-interest selection: the travel time and mode options, the member's
 * chosen time and travel mode (kept in the POI preferences), the chosen address, the addresses
 * found for the typed text and the recent addresses.
 */
class POISelectionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val preferences: POIPreferences,
    private val logger: Logger,
    private val resourceProvider: POIResourceProvider,
    private val config: RemoteConfig,
    private val repository: POIRepository,
    private val travelTimeUseCase: POITravelTimeUseCase,
) : ViewModel() {

    /**
     * Read from remote config on every access rather than cached, so checks made later see the
     * current config.
     */
    private val poiConfig: POISubConfig?
        get() = config.getSubConfig(POISubConfig::class)

    val travelTimeOptions: List<POIOption> = TravelTimeOption.entries.map { it.toPOIOption(resourceProvider) }

    val travelModeOptions: List<POIOption> = TravelModeOption.entries.map { it.toPOIOption() }

    /** The kinds of label a saved place can take. */
    val labelOptions: List<POIOption> = POILabelType.entries.map { POIOption(it.value, it.name, it.icon) }

    private val _selectedTravelTime = MutableStateFlow<String?>(null)
    val selectedTravelTime: StateFlow<String?> = _selectedTravelTime.asStateFlow()

    private val _selectedTravelMode = MutableStateFlow<String?>(null)
    val selectedTravelMode: StateFlow<String?> = _selectedTravelMode.asStateFlow()

    private val _recentAddresses = MutableStateFlow<List<POIRecentAddressEntity>>(emptyList())
    val recentAddresses: StateFlow<List<POIRecentAddressEntity>> = _recentAddresses.asStateFlow()

    /**
     * Kept hot in viewModelScope, so the mapped list follows the entities even while no screen
     * collects it; it starts empty.
     */
    val recentPOIAddresses: StateFlow<List<POIAddress>> = _recentAddresses
        .map { addresses -> addresses.map { it.toPOIAddress() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _selectedAddress = MutableStateFlow<POIAddress?>(null)
    val selectedAddress: StateFlow<POIAddress?> = _selectedAddress.asStateFlow()

    private val _addressSuggestions = MutableStateFlow<Async<List<POIAddress>>>(Async.Uninitialized)
    val addressSuggestions: StateFlow<Async<List<POIAddress>>> = _addressSuggestions.asStateFlow()

    /**
     * The member's saved places, fetched while saved places are on for the member; otherwise they
     * stay uninitialized and the screens leave their saved places section out.
     */
    private val _savedPlaces = MutableStateFlow<Async<List<POISavedPlace>>>(Async.Uninitialized)
    val savedPlaces: StateFlow<Async<List<POISavedPlace>>> = _savedPlaces.asStateFlow()

    /**
     * The pending or running address search, kept so that a new query or a reset can cancel it.
     */
    private var addressSearch: Job? = null

    init {
        // The read runs on the IO dispatcher, so both selections stay null until it finishes.
        viewModelScope.launch(ioDispatcher) {
            // The preferences read "" for a value never stored.
            _selectedTravelTime.value = preferences.selectedPOITime().ifEmpty { null }
            // The travel mode read may itself be null, and either an empty or a null value leaves
            // no mode chosen.
            _selectedTravelMode.value = preferences.selectedPOITravelMode()?.ifEmpty { null }
        }
        // The config is checked once here, so recents turned on later are not collected by this
        // instance.
        if (poiConfig?.isRecentsEnabled == true) {
            viewModelScope.launch {
                // Collects for the view model's whole life, replacing the list on each emission
                // from the repository.
                repository.getRecentAddresses().collect { _recentAddresses.value = it }
            }
        }
        if (isSavedPlacesEnabled) loadSavedPlaces()
    }

    private fun loadSavedPlaces() {
        // Loading is set before the fetch starts, so the screens show progress at once. An
        // exception from the fetch becomes an Error state instead of propagating.
        _savedPlaces.value = Async.Loading()
        viewModelScope.launch {
            _savedPlaces.value = try {
                Async.Success(repository.getSavedPlaces())
            } catch (e: Exception) {
                Async.Error(e)
            }
        }
    }

    /**
     * Saves [place] at [address] with the travel mode [transport] and the label [displayLabel],
     * then fetches the saved places again.
     */
    fun onSavedPlaceSave(place: POISavedPlace, address: POIAddress, transport: POIOption, displayLabel: String?) {
        // Address fields fall back to the place's own values when the given address lacks them,
        // and a blank label is stored as null. For example, a label of "  " saves as null, and an
        // address with a null latitude keeps the place's latitude.
        val saved = place.copy(
            address = address.address ?: place.address,
            latitude = address.latitude ?: place.latitude,
            longitude = address.longitude ?: place.longitude,
            displayLabel = displayLabel?.ifBlank { null },
            preferredTransport = transport.value,
        )
        // A failed save is only logged; the saved places are fetched again either way, so the list
        // shows what the server holds.
        viewModelScope.launch {
            try {
                repository.savePlace(saved)
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
            }
            loadSavedPlaces()
        }
    }

    /** Deletes [place] and fetches the saved places again. */
    fun onSavedPlaceDelete(place: POISavedPlace) {
        // A place whose id is null is ignored: there is no delete call and no refetch.
        val id = place.id ?: return
        viewModelScope.launch {
            try {
                repository.deletePlace(id)
            } catch (e: Exception) {
                logger.logException(Log.ERROR, TAG, e)
            }
            loadSavedPlaces()
        }
    }

    /**
     * Needs both the config and a numeric member id. A missing or non-numeric id passes null to
     * the config check, and a missing config counts as off.
     */
    val isSavedPlacesEnabled: Boolean
        get() = poiConfig?.isSavedPlacesEnabled(sessionManager.memberId?.toLongOrNull()) == true

    /**
     * The flow changes at once for the screens, while the preference is written in the background
     * on the IO dispatcher.
     */
    fun onTravelTimeSelectionsChange(option: POIOption) {
        _selectedTravelTime.value = option.value
        viewModelScope.launch(ioDispatcher) { preferences.selectedPOITime(option.value) }
    }

    fun onTravelModeSelectionsChange(option: POIOption) {
        _selectedTravelMode.value = option.value
        viewModelScope.launch(ioDispatcher) { preferences.selectedPOITravelMode(option.value) }
    }

    fun onRecentAddressDelete(address: POIRecentAddressEntity) {
        // Only the repository is changed here; _recentAddresses changes only through the
        // collection started in init.
        viewModelScope.launch { repository.deleteRecentAddress(address) }
    }

    fun onRecentAddressDelete(address: POIAddress) {
        // Maps a screen address back to its stored entity by comparing the entity id's string form
        // with the address id, so entity id 42 matches address id "42". With no match, nothing is
        // deleted.
        _recentAddresses.value.firstOrNull { it.id.toString() == address.id }?.let { onRecentAddressDelete(it) }
    }

    /**
     * Looks up the addresses in New Zealand matching [query], once the member has stopped typing
     * for a moment; a query of [MIN_QUERY_LENGTH] characters or fewer looks up nothing.
     */
    fun onAddressTextChange(query: String, geocoder: Geocoder) {
        // Cancelling first means only the latest query can publish suggestions.
        addressSearch?.cancel()
        // The trimmed length is what counts: "ab " trims to length 2 and clears the suggestions,
        // while "abc" starts a lookup.
        if (query.trim().length <= MIN_QUERY_LENGTH) {
            _addressSuggestions.value = Async.Uninitialized
            return
        }
        addressSearch = viewModelScope.launch {
            // This delay is the debounce: typing again within 300 ms cancels the job here, before
            // Loading is even shown.
            delay(SEARCH_DELAY_MILLIS)
            _addressSuggestions.value = Async.Loading()
            val bounds = getNewZealandBounds()
            val result: Async<List<POIAddress>> = try {
                val found = withContext(ioDispatcher) {
                    // Searches only inside the New Zealand box and returns at most five results; a
                    // null list is treated as empty.
                    geocoder.getFromLocationName(
                        query.trim(),
                        MAX_SUGGESTIONS,
                        bounds.southwest.latitude,
                        bounds.southwest.longitude,
                        bounds.northeast.latitude,
                        bounds.northeast.longitude,
                    ).orEmpty()
                }
                // Results that don't convert to an address are dropped.
                Async.Success(found.mapNotNull { it.toPOIAddress() })
            } catch (e: IOException) {
                Async.Error(e)
            }
            // A search cancelled while the geocoder ran must not overwrite the state that a newer
            // query has set.
            ensureActive()
            _addressSuggestions.value = result
        }
    }

    fun onAddressReset() {
        // Cancels any pending lookup so that a late result can't refill the cleared suggestions.
        addressSearch?.cancel()
        _addressSuggestions.value = Async.Uninitialized
    }

    /**
     * Makes [address] the chosen point of interest, and keeps it among the recent addresses while
     * they are on.
     */
    fun onAddressSelect(address: POIAddress) {
        // The selection is set even when the address lacks coordinates. Only the recent-address
        // record needs all three of address, latitude and longitude.
        _selectedAddress.value = address
        val fullAddress = address.address
        val latitude = address.latitude
        val longitude = address.longitude
        // Recents are checked against the current config here, unlike the one-time check in init.
        if (poiConfig?.isRecentsEnabled == true && fullAddress != null && latitude != null && longitude != null) {
            viewModelScope.launch {
                repository.saveRecentAddress(
                    POIRecentAddressEntity(fullAddress = fullAddress, latitude = latitude, longitude = longitude)
                )
            }
        }
    }

    fun onClearAddress() {
        _selectedAddress.value = null
    }

    companion object {
        private const val TAG = "POISelectionViewModel"
        private const val MIN_QUERY_LENGTH = 2
        private const val MAX_SUGGESTIONS = 5
        private const val SEARCH_DELAY_MILLIS = 300L

        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<POISelectionViewModel>) : ViewModelProvider.Factory {
            /**
             * The cast is unchecked, so a wrong class fails only where the returned value is first
             * used as that type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
