/*
 * Turns each sold-summary navigation event into a screen launch on the given activity: an email
 * draft, seller feedback, the buyer's profile, courier booking or details, a custom tab, or a
 * refund dialog. Only the Member branch suspends, awaiting a listing fetch from the repository
 * before navigating. Every other branch acts at once and returns. No state is kept between calls
 * apart from the two injected collaborators.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.koru.listingdetails.events.SoldSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.view.AutoSuccessFeeRefundDialogFragment
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.CourierDetailsFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.webview.api.TMWebViewUtil

class SoldSummarySectionNavigationHandler(
    private val listingRepository: ListingRepositoryApi,
    private val memberProfileNavigation: MemberProfileNavigation,
) {

    /**
     * Must be called from a coroutine because of the Member branch; the other branches never
     * suspend.
     */
    internal suspend fun handleNavigationEvent(activity: Activity, event: SoldSummaryNavigationEvent) {
        when (event) {
            is SoldSummaryNavigationEvent.Email -> {
                // The format string receives the sale reference number first and the listing title
                // second, so its placeholders must follow that order.
                val emailSubject = activity.getString(
                    R.string.email_subject_format,
                    event.saleRefNumber,
                    event.listingTitle
                )

                val emailIntent = IntentUtil.getEmailIntent(event.email, emailSubject)
                // The email intent starts only when some activity resolves it; otherwise the tap
                // does nothing and no error is shown.
                if (emailIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(emailIntent)
                }
            }

            is SoldSummaryNavigationEvent.Feedback -> {
                // The seller flag is fixed to true in this branch. Because of the safe call, a
                // null purchaseId is passed as null, not as the text "null".
                PlaceFeedbackFragment.start(
                    context = activity,
                    purchaseId = event.purchaseId?.toString(),
                    koruTradeItemId = event.koruTradeItemId,
                    loggedInUserIsSeller = true,
                    otherMemberNickname = event.buyerUserName
                )
            }

            is SoldSummaryNavigationEvent.Member -> {
                // If the awaited fetch completes empty, or the pair's first value is null, the
                // method returns without opening anything.
                val listing = listingRepository.retrieveListingWithCache(event.listingId, false)
                    .awaitSingleOrNull()?.first ?: return
                // Only the buyer of the first sale is used; with no sales or no buyer, nothing
                // opens.
                val buyer = listing.sales?.firstOrNull()?.buyer
                buyer?.let {
                    memberProfileNavigation.start(
                        context = activity,
                        member = it,
                        memberType = MemberType.BUYER
                    )
                }
            }

            is SoldSummaryNavigationEvent.BookCourier -> {
                PagedShippingFragment.start(
                    activity,
                    event.purchaseId,
                )
            }

            is SoldSummaryNavigationEvent.ViewCourierDetails -> {
                CourierDetailsFragment.start(
                    activity,
                    event.fenreVelShippingBookingId
                )
            }

            // Matched by equality rather than a type check, so this event is a single object with
            // no payload.
            SoldSummaryNavigationEvent.RefundSuccessFeeLearnMore -> {
                val refundLearnMoreUrl = activity.getString(R.string.success_fee_refund_url)
                TMWebViewUtil.launchCustomTab(activity, refundLearnMoreUrl, true, R.color.mdtp_accent_color)
            }

            is SoldSummaryNavigationEvent.AutoSuccessFeeRefund -> {
                // The dialog is shown only when the activity is a FragmentActivity; with any other
                // activity the event is dropped and onSuccess is never invoked.
                if (activity is FragmentActivity) {
                    AutoSuccessFeeRefundDialogFragment.start(
                        activity = activity,
                        listingId = event.listingId,
                        onSuccess = event.onSuccess
                    )
                }
            }
        }
    }
}
