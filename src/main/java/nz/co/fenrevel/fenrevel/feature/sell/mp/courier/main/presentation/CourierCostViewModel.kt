/*
 * Turns screen callbacks into domain events sent to the store that the delegate supplies, and
 * sends view events for navigation. `loadState` fetches package options on the IO dispatcher and
 * sends `LoadState`. It then loads the saved draft and sends `OnDraftLoaded`, so draft values
 * reach the store after the options do. A `CourierCostStateObserver`, built with `viewModelScope`
 * and the draft repository, watches the store from construction until `onCleared` removes it.
 * `openPickupRegions` and `onGetResultsClicked` read the current store state and send view events;
 * only `onGetResultsClicked` also sends a store event.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.LoadState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnBoxHeightChangedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnBoxLengthChangedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnBoxWidthChangedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnDraftLoaded
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnPackageOptionSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnPageOpened
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnRegionSelectedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnResultClickedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnRuralSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnTermsSelected
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.OnWeightOptionSelected
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler

/**
 * View model for the courier cost screen, backed by the delegate's store.
 */
class CourierCostViewModel(
    private val courierDraftRepository: CourierDraftRepository,
    private val courierDataRepository: CourierDataRepository,
    private val courierDelegate: ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>
) : ViewModel(),
    ScaffoldStoreViewModel<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent> by courierDelegate {

    /**
     * The same instance is passed to both `observe` and `removeObserver`, so removal matches the
     * registration.
     */
    private val observer = CourierCostStateObserver(
        viewModelScope,
        courierDraftRepository
    )

    init {
        // Property initialisers and `init` run in declaration order, so `observer` is already
        // built when it is registered here.
        store.observe(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the store from holding the observer, and with it `viewModelScope`,
        // after the view model is cleared.
        store.removeObserver(observer)
    }

    fun loadState(categoryId: Int) {
        // If `retrieveCourierPackageOptions` throws, the exception goes to
        // `LogErrorExceptionHandler` with this tag, and neither `LoadState` nor the draft load
        // happens.
        viewModelScope.launch(Dispatchers.IO + LogErrorExceptionHandler("CourierCostViewModel")) {
            val packagingAndRegions = courierDataRepository.retrieveCourierPackageOptions(
                categoryId
            )

            val loadStateEvent = LoadState(
                costResponse = packagingAndRegions,
                categoryId = categoryId
            )
            store.send(loadStateEvent)
            // The draft load is only started after `LoadState` has been sent, so `OnDraftLoaded`
            // is applied on top of the loaded options.
            loadDraft()
        }
    }

    /**
     * Loads information from the draft repo, and apply it to the current view.
     */
    private fun loadDraft() {
        // This is a separate coroutine in `viewModelScope` with its default dispatcher, not the IO
        // context of `loadState`.
        viewModelScope.launch {
            // When the repository returns null, no event is sent and the state stays as
            // `LoadState` left it.
            courierDraftRepository.get()?.let { draft ->
                val draftEvent = OnDraftLoaded(
                    bagEntryState = draft.bagDraft.toBagEntryState(),
                    boxEntryState = draft.boxDraft.toBoxEntryState()
                )
                store.send(draftEvent)
            }
        }
    }

    fun onPageOpen(pageIndex: Int) {
        val event = OnPageOpened(pageIndex)
        store.send(event)
    }

    fun onPackageOptionSelected(
        packageId: Long,
        packagingOptionId: Long
    ) {
        // The caller's `packagingOptionId` is sent as the event's `packageSizeId`.
        val event = OnPackageOptionSelected(
            packageId = packageId,
            packageSizeId = packagingOptionId
        )
        store.send(event)
    }

    fun onWeightOptionSelected(
        packageId: Long,
        weightOptionId: Long
    ) {
        val event = OnWeightOptionSelected(
            packageId = packageId,
            weightOptionId = weightOptionId
        )
        store.send(event)
    }

    fun openPickupRegions() {
        // The regions are read from the store's state at the moment of the call.
        val currentState = store.state
        val courierPickupRegions = currentState.regions

        val pickupRegionEvent = OpenPickupRegionsViewEvent(
            regions = courierPickupRegions
        )
        // Only a view event is sent, so the store state is not changed by opening the region
        // picker.
        sendViewEvent(pickupRegionEvent)
    }

    fun onPackageSizeChanged(type: DimensionType, value: String) {
        // The `when` covers all three `DimensionType` values, so adding a value means adding a
        // branch here; the raw text is passed on unparsed.
        val event = when (type) {
            DimensionType.WIDTH_ID -> OnBoxWidthChangedEvent(value)
            DimensionType.HEIGHT_ID -> OnBoxHeightChangedEvent(value)
            DimensionType.LENGTH_ID -> OnBoxLengthChangedEvent(value)
        }
        store.send(event)
    }

    /**
     * `isToggle` is passed through as given.
     */
    fun onTermsSelection(packageId: Long, isToggle: Boolean) {
        val event = OnTermsSelected(packageId, isToggle)
        store.send(event)
    }

    fun onRuralSelection(packageId: Long, isToggle: Boolean) {
        val event = OnRuralSelected(packageId, isToggle)
        store.send(event)
    }

    fun onGetResultsClicked() {
        val currentState = store.state

        // The details are built from the state as it is before `OnResultClickedEvent` is handled
        // below.
        val openCourierResults = OpenCourierResultsViewEvent(
            currentState.toPackagingDetails()
        )
        sendViewEvent(openCourierResults)

        // This store event is sent after the navigation view event.
        store.send(OnResultClickedEvent)
    }

    fun onRegionSelected(regionId: Long) {
        val event = OnRegionSelectedEvent(
            regionId = regionId
        )
        store.send(event)
    }
}
