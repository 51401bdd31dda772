package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.preferences.POIPreferences
import nz.co.fenrevel.feature.property.pointofinterest.util.TravelTimeOption
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * The state of the points-of-interest selection: the travel time options, the member's chosen
 * time and travel mode (kept in the POI preferences) and the recent addresses.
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

    private val poiConfig: POISubConfig?
        get() = config.getSubConfig(POISubConfig::class)

    val travelTimeOptions: List<POIOption> = TravelTimeOption.entries.map { it.toPOIOption(resourceProvider) }

    private val _selectedTravelTime = MutableStateFlow<String?>(null)
    val selectedTravelTime: StateFlow<String?> = _selectedTravelTime.asStateFlow()

    private val _selectedTravelMode = MutableStateFlow<String?>(null)
    val selectedTravelMode: StateFlow<String?> = _selectedTravelMode.asStateFlow()

    private val _recentAddresses = MutableStateFlow<List<POIRecentAddressEntity>>(emptyList())
    val recentAddresses: StateFlow<List<POIRecentAddressEntity>> = _recentAddresses.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // The preferences read "" for a value never stored.
            _selectedTravelTime.value = preferences.selectedPOITime().ifEmpty { null }
            _selectedTravelMode.value = preferences.selectedPOITravelMode()?.ifEmpty { null }
        }
        if (poiConfig?.isRecentsEnabled == true) {
            viewModelScope.launch {
                repository.getRecentAddresses().collect { _recentAddresses.value = it }
            }
        }
    }

    val isSavedPlacesEnabled: Boolean
        get() = poiConfig?.isSavedPlacesEnabled(sessionManager.memberId?.toLongOrNull()) == true

    fun onTravelTimeSelectionsChange(option: POIOption) {
        _selectedTravelTime.value = option.value
        viewModelScope.launch(ioDispatcher) { preferences.selectedPOITime(option.value) }
    }

    fun onTravelModeSelectionsChange(option: POIOption) {
        _selectedTravelMode.value = option.value
        viewModelScope.launch(ioDispatcher) { preferences.selectedPOITravelMode(option.value) }
    }

    fun onRecentAddressDelete(address: POIRecentAddressEntity) {
        viewModelScope.launch { repository.deleteRecentAddress(address) }
    }

    companion object {
        /**
         * Hands back the single injected instance whatever class is asked for, so it must only be
         * used for this view model.
         */
        class Factory(private val viewModel: dagger.Lazy<POISelectionViewModel>) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
        }
    }
}
