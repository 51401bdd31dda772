/*
 * Routes each navigation event from a won-listing summary to the screen or external action it
 * needs. The single entry point switches on the event subtype. The Member, InstantPayment and
 * PaymentInstruction branches first fetch the listing from the repository, suspending on the Rx
 * source. They quietly skip navigation when no listing comes back. Private helpers build the
 * seller email and launch the address picker, whose result goes back through the caller's
 * launcher.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import kotlinx.coroutines.rx2.awaitSingleOrNull

import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.Email
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.Feedback
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.InstantPayment
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.Member
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.NativePostPurchase
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.OnDeliveryAddressChangeClick
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.OnOpenUrl
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.PaymentInstruction
import nz.co.fenrevel.koru.listingdetails.events.WonSummaryNavigationEvent.Receipt
import nz.co.fenrevel.koru.listingdetails.view.PaymentReceiptFragment
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.memberprofile.api.model.MemberType.SELLER
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionModel
import nz.co.fenrevel.fenrevel.fragment.PaymentInstructionsFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Keeps no state beyond these injected collaborators, so one instance can handle any number of
 * events.
 */
class WonSummarySectionNavigationHandler(
    private val listingRepository: ListingRepositoryApi,
    private val memberProfileNavigation: MemberProfileNavigation,
    private val sessionManager: SessionManager,
    private val webView: TMWebView,
) {

    /**
     * Suspends because three branches await a listing fetch, so it must be called from a
     * coroutine. The activity passed in is still used after that suspension.
     */
    suspend fun handleNavigationEvent(activity: Activity, event: WonSummaryNavigationEvent) {
        when (event) {
            is Email -> event.handleGetInTouch(activity)
            is Feedback -> PlaceFeedbackFragment.start(
                activity,
                event.purchaseId?.toString(),
                event.tradeItemModelId,
                false,
                event.sellerUserName
            )

            is Member -> {
                // The fetch returns a value whose first component is the listing, and an empty
                // result becomes null. A missing listing or member means no profile screen opens
                // and no error is shown.
                val listing = (listingRepository.retrieveListingWithCache(event.listingId, false).awaitSingleOrNull())?.first
                // The listing's member is opened with the seller profile type.
                listing?.member?.let { memberProfileNavigation.start(activity, it, SELLER) }
            }

            is Receipt -> {
                val intent = PaymentReceiptFragment.startingIntent(
                    activity,
                    event.endDate,
                    event.auctionPriceSummary,
                    event.imageUrl,
                    event.winningListingTitle,
                    SimpleToolbarFragmentActivity::class.java
                )
                // The receipt intent is given to the bottom-navigation activity together with the
                // session manager, rather than started directly.
                BottomNavigationActivity.startFragment(activity, intent, sessionManager)
            }

            is InstantPayment -> {
                val listing = (listingRepository.retrieveListingWithCache(event.listingId, false).awaitSingleOrNull())?.first

                listing?.let {
                    // Passes the listing's first sale, or null when the listing has no sales, with
                    // a fixed null and a quantity of 1.
                    ConfirmPurchaseFragment.start(
                        activity,
                        event.listingId,
                        it.sales?.firstOrNull(),
                        null,
                        1
                    )
                }
            }

            is PaymentInstruction -> {
                // This return leaves the whole handler, so no payment screen opens when the
                // listing can't be fetched.
                val listing =
                    (listingRepository.retrieveListingWithCache(event.listingId, false).awaitSingleOrNull())?.first ?: return
                // Overwrites the reference on the fetched listing's first sale object in place.
                // The model below takes its reference straight from the event.
                updateSaleReferenceWithKoruReference(listing, event.reference)

                // Arguments are positional. The fixed null, 1 and null values are constants, and
                // the prices and payment options all come from the event.
                val model =
                    PaymentInstructionModel(
                        null,
                        event.sellerEmail,
                        listing.title,
                        event.tradeItemModelId,
                        1,
                        event.basePrice,
                        null,
                        event.shippingPrice,
                        event.totalPrice,
                        event.paymentOptions,
                        event.reference
                    )
                PaymentInstructionsFragment.start(activity, model)
            }

            is OnDeliveryAddressChangeClick -> navigateToAddressPicker(activity, event.addressSelectionResultLauncher)
            is NativePostPurchase -> {
                // Hosts the post-purchase screen inside the toolbar activity. The fragment class
                // is named through an extra that this activity reads.
                val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
                intent.putExtra("fragment_class_to_attach", PostPurchaseFragment::class.java)
                intent.putExtras(PostPurchaseFragment.buildArguments(event.listingId))
                activity.startActivity(intent)
            }
            is OnOpenUrl -> webView.launchCustomTab(activity, event.url, true, R.color.mdtp_accent_color)
        }
    }

    private fun updateSaleReferenceWithKoruReference(
        listing: Listing,
        koruReference: String?
    ) {
        // With no sales this changes nothing, and a null reference clears any existing reference
        // number.
        val sale = listing.sales?.firstOrNull()
        sale?.apply {
            referenceNumber = koruReference
        }
    }

    /**
     * The subject is filled from a format string with the sale reference and the listing title, in
     * that order.
     */
    private fun WonSummaryNavigationEvent.Email.handleGetInTouch(activity: Activity) {
        val subject = activity.getString(
            R.string.email_subject_format,
            saleRefNumber,
            listingTitle
        )
        val emailIntent = IntentUtil.getEmailIntent(email, subject)
        // The intent is started only when some installed app can handle it. Otherwise the tap does
        // nothing.
        if (emailIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(emailIntent)
        }
    }

    private fun navigateToAddressPicker(
        activity: Activity,
        addressSelectionResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
        intent.putExtra(
            "fragment_class_to_attach",
            DeliverySelectFragment::class.java
        )
        // Asks the picker to return a delivery address only. The chosen address reaches the caller
        // through the launcher's result callback, not through this handler.
        intent.putExtra("EXTRA_RETURN_DELIVERY_ONLY", true)
        addressSelectionResultLauncher.launch(intent)
    }
}
