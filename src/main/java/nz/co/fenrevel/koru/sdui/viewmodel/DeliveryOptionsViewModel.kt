/*
 * Drives the delivery-options screen by loading locations from the repository and folding each
 * Async result into DeliveryOptionsState. Both public actions launch a suspend repository call
 * through execute on the injected dispatcher, and every result passes through one reducer,
 * handleNzLocationsResponse, which writes it into nzLocations. Moving up a level depends on the
 * parentId of currentSelectedLocation held in state.
 */
package nz.co.fenrevel.koru.sdui.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.errors.toKoruErrors
import nz.co.fenrevel.koru.sdui.repository.delivery.DeliveryOptionsRepository
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel

class DeliveryOptionsViewModel(
    private val repository: DeliveryOptionsRepository,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<DeliveryOptionsState>(DeliveryOptionsState()) {

    /**
     * Loads a single location by id; its result replaces nzLocations, not currentSelectedLocation.
     */
    fun onLocationSelected(locationId: String) {
        suspend { repository.getLocation(locationId) }.execute(
            dispatcher = dispatcher,
            retainValue = DeliveryOptionsState::nzLocations,
            reducer = { response ->
                handleNzLocationsResponse(this, response)
            }
        )
    }

    fun onNZLocationClicked() {
        withState { val state = this
            // With no selected location, or one whose parentId is null, the top-level NZ list is
            // loaded; otherwise the parent is fetched, so parentId "A" calls
            // onLocationSelected("A").
            when (val parentId = state.currentSelectedLocation?.parentId) {
                null -> {
                    suspend { repository.getNzLocations() }.execute(
                        dispatcher = dispatcher,
                        retainValue = DeliveryOptionsState::nzLocations,
                        reducer = { response ->
                            handleNzLocationsResponse(this, response)
                        }
                    )
                }
                else -> {
                    onLocationSelected(parentId)
                }
            }
        }
    }

    /**
     * Reducer shared by both loads: every Async state, Loading included, is stored in nzLocations,
     * and only Error also changes errors.
     */
    private fun handleNzLocationsResponse(
        thisState: DeliveryOptionsState,
        response: Async<LocationModel>
    ): DeliveryOptionsState = when (response) {
        is Async.Error -> {
            val errors = response.error.toKoruErrors()
            // Falls back to the errors already held in state when the throwable maps to none
            var currentErrors = KoruErrors.none
            withState { val state = this
                currentErrors = state.errors
            }
            thisState.copy(
                nzLocations = response,
                errors = errors ?: currentErrors
            )
        }
        is Async.Loading, is Async.Success, is Async.Uninitialized -> {
            thisState.copy(
                nzLocations = response
            )
        }
    }
}
