/*
 * Turns each motors listing event into a screen launch or a browser tab, using the given
 * fragment's activity or context as the host for that launch. Callers pass one MotorsEvents value
 * together with the fragment that received it. Each branch reads only that event's fields and the
 * app's string resources, and the class keeps no state between calls. All launches run inside one
 * try block, so if the fragment is detached and requireActivity or requireContext throws
 * IllegalStateException, the event is logged and dropped rather than crashing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors

import androidx.fragment.app.Fragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment
import nz.co.fenrevel.fenrevel.feature.whypay.WhyPayFragment
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsEvents
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.fenrevel.util.getEmailPrefillMessage
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import timber.log.Timber

class MotorsNavigationComponentImpl {
    /**
     * Dispatches on the event's concrete subtype, and only the branch for that subtype runs.
     * Nothing is returned, so the caller does not learn that an event was dropped.
     */
    fun executeMotorsEvents(motorsEvent: MotorsEvents, fragment: Fragment) {
        try {
            when (motorsEvent) {
                is MotorsEvents.OpenCo2Emissions -> {
                    // Both clean-car rating branches use the same info screen with a title, body
                    // text and an external ratings link. For CO2 the body is the event's own text,
                    // then a blank line, then the shared explanation: co2Text "6.2 g/km" becomes
                    // "6.2 g/km\n\n" followed by the resource text.
                    CleanCarsInfoFragment.start(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.ratings_co2_emissions_title),
                        motorsEvent.co2Text + "\n\n" + fragment.requireActivity().resources.getString(R.string.ratings_co2emissions_body_text),
                        "https://www.rightcar.govt.nz/environmental-ratings"
                    )
                }
                is MotorsEvents.OpenDriverSafety -> {
                    CleanCarsInfoFragment.start(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.ratings_driver_safety_title),
                        fragment.requireActivity().resources.getString(R.string.ratings_driver_safety_body_text),
                        "https://www.rightcar.govt.nz/safety-ratings"
                    )
                }
                is MotorsEvents.OpenBackgroundCheck -> {
                    // The title and body arrive on the event as resource ids, so they are resolved
                    // against the activity's resources here, before the launch.
                    AboutBackgroundCheckFragment.start(
                        fragment.requireActivity(),
                        motorsEvent.url,
                        fragment.requireActivity().resources.getString(motorsEvent.titleRes),
                        fragment.requireActivity().resources.getString(motorsEvent.bodyRes)
                    )
                }
                is MotorsEvents.OpenWebUrl -> {
                    // This branch opens no fragment screen. It passes the URL straight to
                    // WebViewUtil as a custom tab.
                    WebViewUtil.launchCustomTab(
                        activity = fragment.requireActivity(),
                        url = motorsEvent.url,
                        allowDeepLink = true
                    )
                }
                is MotorsEvents.OpenDealerServiceEmail -> {
                    // A non-empty service name is formatted into the dealer-service message
                    // template. An empty name skips the template and is passed on unchanged.
                    val message =
                        if (motorsEvent.dealerService.name.isNotEmpty()) {
                            fragment.requireActivity().resources.getString(
                                R.string.dealer_service_email_message,
                                motorsEvent.dealerService.name
                            )
                        } else {
                            motorsEvent.dealerService.name
                        }
                    DealershipUtil.openEmailDealerFragment(
                        fragment.requireActivity(),
                        motorsEvent.listing,
                        motorsEvent.dealerService.enquiryType,
                        message
                    )
                }
                is MotorsEvents.OpenEmailSeller -> {
                    // A null motorsListing gives an empty prefill, so the email screen still opens
                    // for the plain listing.
                    val messagePrefill =
                        motorsEvent.motorsListing?.getEmailPrefillMessage(fragment.requireContext()) ?: ""
                    EmailFragment.startWithMessageBody(
                        fragment.requireActivity(),
                        motorsEvent.listing,
                        messagePrefill
                    )
                }
                is MotorsEvents.OpenMakeAnOffer -> {
                    MakeOfferFragment.newInstance(fragment.requireActivity(), motorsEvent.listingId)
                }
                is MotorsEvents.OpenExchange -> {
                    ExchangeFragment.startAsBuyer(
                        fragment.requireActivity(),
                        motorsEvent.listingId,
                        motorsEvent.listingTitle,
                        false
                    )
                }
                is MotorsEvents.SeeAllDealerOtherListings -> {
                    // With no autoBaseCustomerId the event is ignored, and nothing is logged.
                    if (motorsEvent.autoBaseCustomerId != null) {
                        StandardSearchContainerFragment.start(
                            fragment.requireContext(),
                            motorsEvent.listing,
                            motorsEvent.autoBaseCustomerId
                        )
                    }
                }
                is MotorsEvents.OpenListing -> {
                    ListingFragment.start(fragment.requireActivity(), motorsEvent.listingId)
                }
                is MotorsEvents.OpenBidHistory -> {
                    // Bid history and why-pay use requireContext rather than requireActivity. Both
                    // calls throw IllegalStateException when the fragment is detached, so the
                    // catch below covers these branches too.
                    BidHistoryFragment.start(fragment.requireContext(), motorsEvent.listing)
                }
                is MotorsEvents.PlaceBidClicked -> {
                    // Bidding and buy-now take the same inputs: the listing and the search query
                    // id, passed on unchanged to the next screen.
                    PlaceBidFragment.start(
                        fragment.requireActivity(),
                        motorsEvent.listing,
                        motorsEvent.searchQueryId
                    )
                }
                is MotorsEvents.BuyNowClicked -> {
                    ConfirmPurchaseFragment.start(
                        fragment.requireActivity(),
                        motorsEvent.listing,
                        motorsEvent.searchQueryId
                    )
                }
                is MotorsEvents.AddToCartClicked -> {
                    // The cart screen opens without any of the event's data.
                    CartItemsFragment.start(fragment.requireActivity())
                }
                is MotorsEvents.WhyPayClicked -> {
                    WhyPayFragment.start(fragment.requireContext(), motorsEvent.whyPayViewProps)
                }
                is MotorsEvents.OpenTradeIn -> {
                    TradeInFragment.start(
                        fragment.requireActivity(),
                        motorsEvent.listingId,
                        motorsEvent.dealerId
                    )
                }
            }
        } catch (e: IllegalStateException) {
            // The catch matches only by type, so an IllegalStateException thrown by any call in
            // the branches ends here and is logged with this same message.
            Timber.e("Fragment not attached to activity anymore. we can assume user navigated away and motorsEvents are irrelevant")
        }
    }
}
