/*
 * Runs a repository lookup from a listing id to a property id and keeps the result in chassis
 * state as an Async string. resolvePropertyId starts the lookup on the injected dispatcher, and
 * reset puts the state back to Uninitialized so the next lookup starts blank.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository

/**
 * Fetches and stores the property id for a listing.
 */
@Instrumented
class MyFenreVelSearchContainerViewModel(
    private val repository: DefaultHomeListingDetailsRepository,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<MyFenreVelSearchContainerViewModel.MyFenreVelSearchState>(
    MyFenreVelSearchState()
) {

    /**
     * execute runs the suspend block on the given dispatcher; the reducer writes each Async
     * response it receives into lostPropertyId.
     */
    fun resolvePropertyId(listingId: String) {
        suspend {
            repository.retrievePropertyId(listingId)
        }.execute(dispatcher) { response -> copy(lostPropertyId = response) }
    }


    /**
     * Drops any earlier result or failure.
     */
    fun reset() {
        setState { copy(lostPropertyId = Async.Uninitialized) }
    }

    /**
     * Uninitialized is both the starting value and the value reset restores.
     */
    @Instrumented
    data class MyFenreVelSearchState(val lostPropertyId: Async<String> = Async.Uninitialized) : ChassisState
}
