/*
 * Turns each dealership navigation event into one action on the hosting Activity. Depending on the
 * event, it starts another activity or a chooser intent, opens a custom tab, calls a feature
 * fragment's start helper, or adds a fragment to the given child fragment manager. The function
 * keeps no state, and each branch reads only its event's fields and the Activity's resources. Only
 * the live chat branch uses childFragmentManager, and only the other-listings branch uses
 * bottomNavigation.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment
import nz.co.fenrevel.fenrevel.feature.drivechat.DriveChatFragment
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveFragment
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment
import nz.co.fenrevel.fenrevel.feature.tradeins.TradeInFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewModel
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferFragment
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsNavigationEvents
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.request.EmailRequest

/**
 * The showroom and arrange-a-viewing branches cast this Activity to FragmentNavigationInterface,
 * so those events throw ClassCastException unless the host implements that interface.
 */
internal fun Activity.navigate(
    event: MotorsNavigationEvents.DealershipNavigationEvents,
    childFragmentManager: FragmentManager,
    bottomNavigation: StandardSearchContainerNavigation
) {
    when (event) {
        is MotorsNavigationEvents.PlayVideo -> {
            // The photo list is empty, and only the event's video media is supplied to the viewer.
            FullScreenPhotoViewerActivity.start(
                activity = this,
                photoUrls = emptyList(),
                selectedIndex = 0, videoMedia = event.videoMedia
            )
        }
        is MotorsNavigationEvents.OpenLocation -> {
            val intent = IntentUtil.getMapsIntent(
                0.0,
                0.0,
                event.query,
                event.label
            )
            // Wrapping the maps intent in a chooser lets the user pick the handling app, with the
            // open_with string as the chooser title.
            startActivity(Intent.createChooser(intent, getString(R.string.open_with)))
        }
        is MotorsNavigationEvents.OpenDealerWebsite -> {
            TMWebViewUtil.launchCustomTab(
                this,
                event.websiteUrl,
                true
            )
        }
        is MotorsNavigationEvents.OpenDealersOtherListings -> {
            bottomNavigation.start(
                this,
                event.listing,
                event.autobaseCustomerID
            )
        }
        is MotorsNavigationEvents.OpenShowroomListings -> {
            DealerShowroomFragment.start(this as FragmentNavigationInterface, event.listing)
        }
        is MotorsNavigationEvents.OpenDealerEmail -> {
            // The prefill depends on the enquiry type. A special-offer enquiry formats the offer
            // title into a template. Any other type uses the dealer service message with the
            // event's name, or an empty prefill when that name is empty. For example, a finance
            // enquiry with name "" produces the message "".
            val message: String = if (event.enquiryType == EmailRequest.EnquiryType.SpecialOffer) {
                val messageTemplate = getString(R.string.special_offer_enquiry_prefill_message)
                String.format(messageTemplate, event.listing.specialOffer?.title)
            } else {
                if (event.name.isNotEmpty()) {
                    resources.getString(R.string.dealer_service_email_message, event.name)
                } else {
                    ""
                }
            }

            DealershipUtil.openEmailDealerFragment(
                activity = this,
                listing = event.listing,
                enquiryType = event.enquiryType,
                preFillMessage = message
            )
        }
        is MotorsNavigationEvents.OpenTradeIn -> {
            TradeInFragment.start(this, event.listingId, event.dealerId)
        }
        is MotorsNavigationEvents.OpenFinanceForm -> {
            DealerFinanceEnquiryFragment.start(this, event.listingId, event.dealerId)
        }
        is MotorsNavigationEvents.OpenArrangeAViewingScreen -> {
            val fragmentNavigator = this as FragmentNavigationInterface
            BookTestDriveFragment.start(
                fragmentNavigator,
                event.listing,
                event.testDriveConditions,
                event.simpleCarDetails
            )
        }
        is MotorsNavigationEvents.OpenDealerReviews -> {
            // The rating overview model combines the dealership name with the review data's
            // customer ID, overall score and rating count.
            DealershipUtil.openDealerReviews(
                this,
                event.listingId,
                DealerRatingOverviewModel(
                    event.dealership.name,
                    event.dealerReviewsData.customerId,
                    event.dealerReviewsData.overallScore,
                    event.dealerReviewsData.numberOfRatings
                ),
                event.dealership
            )
        }
        is MotorsNavigationEvents.OpenLiveChat -> {
            val fragment: DriveChatFragment = DriveChatFragment.newInstance(event.driveChatUrl, event.listingId, event.dealerId)
            // add(fragment, tag) attaches the chat fragment to the child manager under a fixed tag
            // without any view container. commit schedules the transaction rather than running it
            // immediately.
            childFragmentManager.beginTransaction()
                .add(fragment, "tag_drive_chat_fragment")
                .commit()
        }
        is MotorsNavigationEvents.OpenSpecialOffers -> {
            // The section title comes from resources, not from the event.
            SpecialOfferFragment.start(
                this,
                getString(R.string.special_offer_section_title),
                event.specialOffer,
                event.listing
            )
        }
    }
}
