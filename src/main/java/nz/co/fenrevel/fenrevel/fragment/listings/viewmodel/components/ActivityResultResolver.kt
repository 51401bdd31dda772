/*
 * Turns a finished activity's request code and result code into one ActivityResultAction. Branches
 * are tried in order and the first match wins. Branches keyed on request codes come first, and
 * some of them also check the result. Branches on result codes alone follow and apply to any
 * request not already matched. Data-carrying actions read their values from the result intent by
 * key.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import android.app.Activity.RESULT_OK

import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.AfterLogin
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.Buy
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.JobAppliedViaApp
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.ListingWithdraw
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.NoAction
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.PaymentStatus
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.PropertyEnquirySent
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.RefreshFinanceEstimate
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.ReloadListing
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.ReloadQACount
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.RequestAViewing
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.StartAsBuyer
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.SuccessfulBid
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.ToggleWatchlist
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction.UpdateConsumerFinanceEstimate
import nz.co.fenrevel.wrapper.model.response.BidResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

object ActivityResultResolver {
    // Maps the request code and result code returned to the listing screen to the action to take
    fun getAction(activityResult: ListingActivityResult): ActivityResultAction {
        // Destructuring relies on ListingActivityResult's component order: the request code first,
        // then the result code.
        val (requestCode, resultCode) = activityResult
        return when {
            // Request codes 101, 111, 99 and 110 reload for any result, even a cancel. Because
            // they come first, request 101 with result 161 gives ReloadListing, not SuccessfulBid.
            requestCode == 101 -> ReloadListing
            requestCode == 111 -> ReloadListing
            // With a result other than RESULT_OK, requests 171, 173, 170, 511, 42 and 517 are not
            // consumed here and fall through to the result-code checks, which usually end in
            // NoAction.
            requestCode == 171 && resultCode == RESULT_OK -> PropertyEnquirySent
            requestCode == 173 && resultCode == RESULT_OK -> PropertyEnquirySent
            requestCode == 99 -> ReloadListing
            requestCode == 170 && resultCode == RESULT_OK -> RequestAViewing
            // Request 321 after login toggles the watchlist. It never reaches the generic
            // AfterLogin branch below, so it needs no LoginResult entry.
            requestCode == 321 &&
                resultCode == LoginActivity.RESULT_LOGGED_IN -> ToggleWatchlist

            // Any result for 502 refreshes the estimate. withError is true only for result 1500,
            // so a cancel refreshes without an error.
            requestCode == 502 -> RefreshFinanceEstimate(
                withError = resultCode == 1500,
            )

            // The estimate extra may be absent, which gives an action with a null estimate.
            // Request 506 with any result other than 1600 falls through.
            requestCode == 506 && resultCode == 1600 ->
                UpdateConsumerFinanceEstimate(
                    estimate = activityResult.getIntentData("estimate") as ConsumerFinance?,
                )

            requestCode == 110 -> ReloadListing
            requestCode == 511 && resultCode == RESULT_OK -> StartAsBuyer
            requestCode == 42 && resultCode == RESULT_OK -> ReloadListing
            requestCode == 517 && resultCode == RESULT_OK -> JobAppliedViaApp(
                activityResult.getIntentData<String>("third_party_url") as String?,
            )

            // From here on only the result code matters, whatever the request was.
            resultCode == 123 -> ReloadQACount
            resultCode == 181 || resultCode == 201 -> ReloadListing
            resultCode == 222 || resultCode == 1415 -> ReloadListing
            // Catches a login result for any request not matched above. For example, request 305
            // gives AfterLogin(PLACE_BID), while an unlisted request gives AfterLogin(INVALID).
            resultCode == LoginActivity.RESULT_LOGGED_IN -> AfterLogin(LoginResult.from(requestCode, resultCode))
            resultCode == 161 -> SuccessfulBid(
                bidResponse = activityResult.getIntentData("bidResponse") as BidResponse?,
                isSuccess = activityResult.getIntentData("bidWasSuccessful") ?: false,
            )

            resultCode == 162 -> Buy(
                purchaseId = activityResult.getIntentData("purchaseId") as String?,
            )

            resultCode == 1407 -> ListingWithdraw
            resultCode == 1408 || resultCode == 1409 || resultCode == 1410 -> ReloadListing
            resultCode == 1418 || resultCode == 1420 -> ReloadListing
            // Result 1419 is the only code that maps to PaymentStatus. Unmatched pairs, such as
            // request 170 with a cancel, end in NoAction.
            resultCode == 1419 -> PaymentStatus
            else -> NoAction
        }
    }
}
