/*
 * Closed set of outcomes that ActivityResultResolver can return to the listing screen. Object
 * cases carry no data, while class cases carry values taken from the result intent or from the
 * codes themselves. Because the class is sealed, a `when` over it must handle every case.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.wrapper.model.response.BidResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

sealed class ActivityResultAction {

    object StartAsBuyer : ActivityResultAction()

    object ReloadListing : ActivityResultAction()

    object ReloadQACount : ActivityResultAction()

    object ToggleWatchlist : ActivityResultAction()

    object PropertyEnquirySent : ActivityResultAction()

    data object RequestAViewing : ActivityResultAction()

    /**
     * Fallback returned when no request or result code matches.
     */
    object NoAction : ActivityResultAction()

    object ListingWithdraw : ActivityResultAction()

    object PaymentStatus : ActivityResultAction()

    /**
     * loginResult is INVALID when the request code has no entry in LoginResult.
     */
    class AfterLogin(val loginResult: LoginResult) : ActivityResultAction()

    class UpdateConsumerFinanceEstimate(
        val estimate: ConsumerFinance?,
    ) : ActivityResultAction()

    class RefreshFinanceEstimate(
        val withError: Boolean,
    ) : ActivityResultAction()

    /**
     * bidResponse may be null when the intent has no such extra, while isSuccess is false then.
     */
    class SuccessfulBid(
        val bidResponse: BidResponse?,
        val isSuccess: Boolean,
    ) : ActivityResultAction()

    class Buy(
        val purchaseId: String?,
    ) : ActivityResultAction()

    class JobAppliedViaApp(
        val thirdPartyUrl: String?,
    ) : ActivityResultAction()
}
