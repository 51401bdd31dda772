/*
 * Loads the current highest bid on a listing and removes it, turning repository results into
 * RemoveHighestBidState through ChassisViewModel's execute reducer. Construction starts the bid
 * history load right away. Remove records success in its own field, but loading and errors from
 * either call overwrite highestBid. The Factory interface and the companion adapter pass listingId
 * into ViewModelProvider.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository

@Instrumented
class RemoveHighestBidViewModel(
    val listingId: String,
    private val repository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<RemoveHighestBidState>(RemoveHighestBidState()) {

    init {
        loadBidHistory()
    }

    fun loadBidHistory() {
        // Runs on the injected ioDispatcher, while remove uses execute's default dispatcher.
        suspend { repository.loadBidHistory(listingId) }.execute(
            dispatcher = ioDispatcher
        ) {
            // On success only the first bid in the history is shown, and requireNotNull throws if
            // the history is empty.
            when (it) {
                is Async.Error -> copy(highestBid = Async.Error(it.error))
                is Async.Loading -> copy(highestBid = Async.Loading(null))
                is Async.Success -> copy(highestBid = Async.Success(requireNotNull(it().firstOrNull()).toBid()))
                is Async.Uninitialized -> this
            }
        }
    }

    fun remove(bidId: String) {
        suspend { repository.removeHighestBid(listingId, bidId) }.execute {
            // Success stores the repository result in isRemoveHighestBidSuccess and leaves
            // highestBid as it was.
            when (it) {
                is Async.Error -> copy(highestBid = Async.Error(it.error))
                is Async.Loading -> copy(highestBid = Async.Loading(null))
                is Async.Success -> copy(isRemoveHighestBidSuccess = Async.Success(it()))
                else -> this
            }
        }
    }

    @Instrumented
    interface Factory {
        fun create(listingId: String): RemoveHighestBidViewModel
    }

    @Instrumented
    companion object {
        fun factory(factory: Factory, listingId: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so whatever the supplied Factory builds is cast to T.
                    return factory.create(listingId) as T
                }
            }
        }
    }
}
