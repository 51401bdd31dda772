/*
 * View model for choosing delivery locations: it loads every shipping location on creation and
 * loads top-level or child NZ locations on demand, each through the repository on the given
 * dispatcher. Each load's Async result is folded into state with copy. Loading sets isLoading,
 * Success stores the list and clears isLoading, and Error keeps the earlier errors when
 * toKoruErrors returns null. The selected shipping options change only through
 * updateShippingOption.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.errors.toKoruErrors
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.sell.data.DeliveryOptionsRepository
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DeliveryLocationViewModel

class DefaultDeliveryLocationViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: DeliveryOptionsRepository
) : DeliveryLocationViewModel() {

    init {
        // Starts the full load as soon as the view model is built, so allShippingLocations fills
        // without any call from the screen.
        loadAllShippingLocation()
    }

    override fun onLocationSelected(locationId: String) {
        // The result replaces nzLocations, the same field that the top-level load in
        // onNZLocationClicked fills.
        suspend {
            repository.getLocation(locationId)
        }.execute(dispatcher) { locationModel ->
            when (locationModel) {
                is Async.Success -> copy(isLoading = false, nzLocations = locationModel())
                is Async.Loading -> copy(isLoading = true)
                is Async.Error -> copy(isLoading = false, errors = locationModel.error.toKoruErrors() ?: errors)
                else -> this
            }
        }
    }

    override fun onNZLocationClicked(parentId: String?) {
        // A non-null parent id loads that location through onLocationSelected; only a null id
        // loads the top-level list.
        if (parentId != null) {
            onLocationSelected(parentId)
            return
        }

        suspend {
            repository.getNzLocations()
        }.execute(dispatcher) { locationModel ->
            when (locationModel) {
                is Async.Success -> copy(isLoading = false, nzLocations = locationModel())
                is Async.Loading -> copy(isLoading = true)
                is Async.Error -> copy(isLoading = false, errors = locationModel.error.toKoruErrors() ?: errors)
                else -> this
            }
        }
    }

    override fun updateShippingOption(options: List<DeliveryOptionsState>) {
        setState { copy(selectedShippingOption = options) }
    }

    /**
     * This load ignores Loading and never changes isLoading, so it runs without affecting the
     * loading flag used by the other loads.
     */
    fun loadAllShippingLocation() {
        suspend {
            repository.getAllShippingNzLocations()
        }.execute(dispatcher) { locationModel ->
            when (locationModel) {
                is Async.Success -> copy(allShippingLocations = locationModel())
                is Async.Error -> copy(errors = locationModel.error.toKoruErrors() ?: errors)
                else -> this
            }
        }
    }
}
