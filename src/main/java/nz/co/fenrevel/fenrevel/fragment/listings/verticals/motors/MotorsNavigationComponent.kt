/*
 * Turns each motors listing navigation event into a screen, browser tab or phone action, using the
 * receiving FragmentActivity as the context for every launch. handleMotorsEvents is a single when
 * over the event type. The child fragment manager, web view, session manager and search navigation
 * are passed through only to the branches that need them. Phone contact events go through
 * handleCallOrText, which either runs a lone action at once or lists the actions in a bottom sheet
 * shown on the child fragment manager.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.phone.util.PhoneNumberAction
import nz.co.fenrevel.phone.util.PhoneUtil
import nz.co.fenrevel.phone.util.callPhoneNumber
import nz.co.fenrevel.phone.util.copyToClipBoard
import nz.co.fenrevel.phone.util.textPhoneNumber
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidFragment
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseFragment
import nz.co.fenrevel.fenrevel.feature.cleancars.CleanCarsInfoFragment
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui.ContactUsModalFragment
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinanceFragment
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinanceFragment
import nz.co.fenrevel.fenrevel.feature.offers.buyer.view.MakeOfferFragment
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeFragment
import nz.co.fenrevel.fenrevel.feature.privateenquiry.PrivateSellerEnquiryActivity
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.ExchangeListFragment
import nz.co.fenrevel.fenrevel.fragment.AboutBackgroundCheckFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.bid.BidHistoryFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.navigate
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsNavigationEvents
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment
import nz.co.fenrevel.fenrevel.widget.ModalBottomSheet
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The when is the function's expression body and has no else branch, so the compiler must see
 * MotorsNavigationEvents as fully covered, and adding a new event type needs a branch here. The
 * branches return different things, so the trailing run { Unit } makes the function always return
 * Unit.
 */
fun FragmentActivity.handleMotorsEvents(
    motorsEvent: MotorsNavigationEvents,
    childFragmentManager: FragmentManager,
    webView: TMWebView,
    sessionManager: SessionManager,
    bottomNavigation: StandardSearchContainerNavigation
) = when (motorsEvent) {
    is MotorsNavigationEvents.Uninitialized -> {
        // no-op
    }
    is MotorsNavigationEvents.OpenCo2Emissions ->
        CleanCarsInfoFragment.start(
            this,
            title = resources.getString(R.string.ratings_co2_emissions_title),
            body = "${motorsEvent.co2Text}\n\n" +
                resources.getString(R.string.ratings_co2emissions_body_text),
            link = "https://www.rightcar.govt.nz/environmental-ratings"
        )
    is MotorsNavigationEvents.OpenDriverSafety -> {
        // Unlike the CO2 branch above, this body is only the fixed resource text. The CO2 body
        // puts the event's co2Text first, then a blank line, then its resource text.
        CleanCarsInfoFragment.start(
            this,
            title = resources.getString(R.string.ratings_driver_safety_title),
            body = resources.getString(R.string.ratings_driver_safety_body_text),
            link = "https://www.rightcar.govt.nz/safety-ratings"
        )
    }
    is MotorsNavigationEvents.OpenBackgroundCheck -> AboutBackgroundCheckFragment.start(
        this,
        backgroundCheckUrl = motorsEvent.url,
        checkType = motorsEvent.title,
        setPrice = motorsEvent.body
    )
    is MotorsNavigationEvents.OpenEmailSeller -> EmailFragment.startWithMessageBody(
        this,
        motorsEvent.listing,
        motorsEvent.emailPrefix
    )
    is MotorsNavigationEvents.OpenMakeAnOffer ->
        MakeOfferFragment.newInstance(
            this,
            listingId = motorsEvent.listingId
        )
    is MotorsNavigationEvents.OpenExchange ->
        if (motorsEvent.asBuyer) {
            // A buyer opens the exchange for this one listing directly, with the fixed false and
            // null arguments passed unchanged. A seller (asBuyer false) gets the exchange list for
            // the listing instead.
            ExchangeFragment.startAsBuyer(
                this,
                motorsEvent.listingId,
                motorsEvent.listingTitle,
                false,
                sessionManager,
                null
            )
        } else {
            ExchangeListFragment.start(
                this,
                motorsEvent.listingId,
                motorsEvent.listingTitle,
                sessionManager
            )
        }
    is MotorsNavigationEvents.SeeAllDealerOtherListings -> {
        // When autoBaseCustomerId is null the let block is skipped, so the tap opens nothing and
        // has no fallback.
        motorsEvent.autoBaseCustomerId?.let {
            bottomNavigation.start(
                this,
                motorsEvent.listing,
                it
            )
        }
    }
    is MotorsNavigationEvents.OpenListing -> ListingFragment.start(
        this,
        motorsEvent.listingId
    )
    is MotorsNavigationEvents.OpenBidHistory -> BidHistoryFragment.start(
        this,
        motorsEvent.listing,
        sessionManager
    )
    is MotorsNavigationEvents.PlaceBidClicked ->
        PlaceBidFragment.start(
            this,
            motorsEvent.listing,
            motorsEvent.searchQueryId
        )
    is MotorsNavigationEvents.BuyNowClicked ->
        ConfirmPurchaseFragment.start(
            this,
            motorsEvent.listing,
            motorsEvent.searchQueryId
        )
    is MotorsNavigationEvents.AddToCartClicked ->
        CartItemsFragment.start(
            this,
            sessionManager
        )
    is MotorsNavigationEvents.OpenConsumerFinance -> {
        ConsumerFinanceFragment.start(
            this,
            motorsEvent.listingId,
            motorsEvent.finance
        )
    }
    is MotorsNavigationEvents.OpenDealerFinance ->
        DealerFinanceFragment.start(
            this,
            listing = motorsEvent.listing,
            carDetails = motorsEvent.carDetails,
            estimate = motorsEvent.estimate,
            error = motorsEvent.error
        )
    is MotorsNavigationEvents.DealershipNavigationEvents ->
        navigate(
            motorsEvent,
            childFragmentManager,
            bottomNavigation
        )
    is MotorsNavigationEvents.AvailabilityButtonClicked ->
        ContactUsModalFragment.start(
            this,
            motorsEvent.listing
        )
    is MotorsNavigationEvents.OpenAfterPay -> {
        // The AfterPay info URL comes from a string resource rather than from the event, so every
        // listing opens the same page.
        val afterPayInfoUrl = getString(R.string.afterpay_whats_afterpay_url)
        // Unlike the showroom branch below, this tab passes an explicit accent colour resource
        // along with the true flag.
        webView.launchCustomTab(
            this,
            afterPayInfoUrl,
            true,
            R.color.mdtp_accent_color
        )
    }
    is MotorsNavigationEvents.OpenQuestionAnswers ->
        QuestionAndAnswerListFragment.start(
            this,
            motorsEvent.listing,
            null,
            true,
            sessionManager
        )
    is MotorsNavigationEvents.CallOrCopy -> {
        // A call is tried first, and copying the number only happens when callPhoneNumber returns
        // false. Analytics are sent only for the action that succeeded, so if both return false no
        // channel is reported.
        if (callPhoneNumber(this, motorsEvent.phoneNumber)) {
            motorsEvent.sendAnalytics.invoke(ListingEnquiryChannel.PhoneCall)
        } else if (copyToClipBoard(this, motorsEvent.phoneNumber)) {
            motorsEvent.sendAnalytics.invoke(ListingEnquiryChannel.PhoneCopyToClipboard)
        }
        // The if chain has no final else, so it cannot give the block a value; this explicit Unit
        // supplies the branch result.
        Unit
    }
    is MotorsNavigationEvents.CallOrText ->
        handleCallOrText(
            this.getString(
                R.string.sms_template_motors_dealer,
                motorsEvent.listing.title,
                motorsEvent.listing.listingId
            ),
            motorsEvent.contactName,
            motorsEvent.phoneNumbers,
            {
                // This passes on whichever channel handleCallOrText reports, PhoneCall or
                // PhoneText, to the event's own analytics callback.
                motorsEvent.sendAnalytics.invoke(it)
            },
            childFragmentManager
        )
    is MotorsNavigationEvents.SendText ->
        textPhoneNumber(
            this,
            this.getString(
                R.string.sms_template_motors_dealer,
                motorsEvent.listing.title,
                motorsEvent.listing.listingId
            ),
            motorsEvent.phoneNumber
        )
    is MotorsNavigationEvents.OpenNewCarShowroom -> {
        // The event URL is formatted into the showroom base URL resource, so the base URL and its
        // tracking parameters are kept in resources and not in code.
        val urlWithUTM = resources.getString(
            R.string.new_car_showroom_base_url,
            motorsEvent.url
        )
        webView.launchCustomTab(
            this,
            urlWithUTM,
            true
        )
    }
    is MotorsNavigationEvents.OpenFullscreenMedia -> FullScreenPhotoViewerActivity.start(
        this,
        motorsEvent.mediaAlbum,
        motorsEvent.index,
        null,
        false
    )
    is MotorsNavigationEvents.OpenContactUsModal -> ContactUsModalFragment.start(
        this,
        motorsEvent.listing
    )
    is MotorsNavigationEvents.OpenContactSeller -> PrivateSellerEnquiryActivity.start(
        this,
        motorsEvent.listingId,
        motorsEvent.vehicleDetails,
        motorsEvent.financeEstimateState,
        motorsEvent.isDealerListing
    )
    is MotorsNavigationEvents.ReloadListing -> {
        // no-op: the listing screen reloads through the shared listing view model
    }
    is MotorsNavigationEvents.OpenSellerHub -> {
        // The safe cast means an activity that does not implement FragmentNavigationInterface
        // silently opens nothing for this event.
        val fni = this as? FragmentNavigationInterface
        fni?.let { SellerHubFragment.open(it, motorsEvent.listingId) }
    }
}.run { Unit }

/**
 * Builds the call, text and copy choices for a contact's numbers through PhoneUtil. A single
 * choice is run directly without any UI. Two or more choices are shown in a bottom sheet titled
 * with contactName. The SMS body is prepared by the caller, such as the dealer template filled
 * with listing title and id.
 */
fun Activity.handleCallOrText(
    smsBody: String,
    contactName: String,
    phoneNumbers: List<String>,
    sendAnalyticsEvent: (ListingEnquiryChannel) -> Unit,
    childFragmentManager: FragmentManager
) {
    // These localised labels are handed to PhoneUtil as the call and text captions for the
    // generated actions.
    val callText = getString(R.string.call)
    val textMessage = getString(R.string.sms)

    val modalActions = PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
        this,
        callText,
        textMessage,
        smsBody,
        phoneNumbers,
        {
            // The first callback is reported as PhoneCall and the second as PhoneText. No
            // clipboard callback is passed here, so copying from this sheet is not reported
            // through sendAnalyticsEvent.
            sendAnalyticsEvent.invoke(ListingEnquiryChannel.PhoneCall)
        }, {
            sendAnalyticsEvent.invoke(ListingEnquiryChannel.PhoneText)
        }
    )

    // With exactly one pair, the pair's second element is cast to PhoneNumberAction and run
    // straight away. For example, a one-entry result skips the sheet entirely. The cast relies on
    // PhoneUtil putting a PhoneNumberAction in that slot.
    if (modalActions.size == 1) {
        (modalActions.first().second as PhoneNumberAction).performAction()
    } else {
        // The sheet is sized by the number of actions, for example 3 when PhoneUtil returns three
        // pairs.
        val modalBottomSheet = ModalBottomSheet.newInstance(contactName, modalActions.size)
        // Only the first element of each pair is used for display, and it is copied into a
        // ModalBottomSheet.ActionItem with its icon, text and click listener kept as they are.
        modalBottomSheet.setActionItems(modalActions.map { it.first }.map {
            ModalBottomSheet.ActionItem(
                it.iconResId, it.content, it.onClickListener
            )
        })
        // The sheet is shown on the caller's child fragment manager, under the sheet's own tag.
        modalBottomSheet.show(childFragmentManager, modalBottomSheet.tag)
    }
}
