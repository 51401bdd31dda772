/*
 * Selects the withdraw-listing success Async from a withdraw listing state, so the view can
 * observe that result on its own.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.listingdetails.viewmodel.WithdrawListingState

internal object WithdrawListingIsSuccess : Function1<WithdrawListingState, Async<*>> {
    override fun invoke(withdrawListingState: WithdrawListingState): Async<*> =
        withdrawListingState.isWithdrawListingSuccess
}
