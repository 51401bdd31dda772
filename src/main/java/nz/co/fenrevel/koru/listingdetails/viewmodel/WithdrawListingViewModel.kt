/*
 * Sends the withdraw request for a listing through the repository on the injected IO dispatcher.
 * The state starts as a default WithdrawListingState and records the request's result.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository

/**
 * Withdraws a listing; the outcome of the request is in [WithdrawListingState.isWithdrawListingSuccess].
 */
@Instrumented
class WithdrawListingViewModel(
    private val repository: ListingDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<WithdrawListingState>(WithdrawListingState()) {

    fun withdrawListing(listingId: String) {
        suspend { repository.withdrawListing(listingId) }.execute(
            dispatcher = ioDispatcher
        ) {
            // The repository's result arrives as it and is copied into isWithdrawListingSuccess.
            // The rest of the state is kept as it was.
            copy(isWithdrawListingSuccess = it)
        }
    }
}
