/*
 * Defines the closed set of one-off events that the motors listing screens emit, as one sealed
 * hierarchy so that a consumer can match every case exhaustively with `when`. Each event carries
 * the identifiers or models its handler needs to open a screen, dialog or external action. The
 * nested sealed DealershipEvents branch groups some of them, so they can be handled either
 * together or as any MotorsEvents. Data objects mark actions that have no payload. Several data
 * classes override equals and hashCode by hand, comparing exactly their constructor properties.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import androidx.annotation.StringRes
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SpecialOffer
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * Aggregate of all one off event types across the sub sections
 */
sealed class MotorsEvents {

    /**
     * A plain class compares by reference, so two OpenMakeAnOffer events with the same listingId
     * are still not equal.
     */
    class OpenMakeAnOffer(val listingId: String) : MotorsEvents()
    /**
     * This is nested in MotorsEvents but extends DealershipEvents, so it is both kinds; any `when`
     * over DealershipEvents must cover it.
     */
    data class OpenDealerReviews(
            val listingId: String,
            val dealerReviewsData: DealerReviewsData,
            val dealership: Dealership
    ) : DealershipEvents()

    /**
     * Equality depends on listing alone, because listing is the only property, so events for equal
     * listings compare and hash as equal.
     */
    data class OpenQuestionAnswers(val listing: Listing) : MotorsEvents(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OpenQuestionAnswers

            // This uses Listing's own equals, so how much of the listing counts depends on that
            // class.
            if (listing != other.listing) return false

            return true
        }

        override fun hashCode(): Int {
            // This hashes the same single property that equals compares, which keeps equal events
            // at equal hash codes.
            return listing.hashCode()
        }
    }

    class SendText(val listing: Listing, val phoneNumber: String) : MotorsEvents()
    /**
     * phoneNumbers is a List, so equality compares the numbers element by element and in order.
     */
    data class CallOrText(
            val listing: Listing,
            val contactName: String,
            val phoneNumbers: List<String>
    ) : DealershipEvents()
    class CallOrCopy(val listing: Listing, val phoneNumber: String) : MotorsEvents()
    /**
     * emailPrefix is nullable, so handlers must accept an event with no prefix.
     */
    class OpenEmailSeller(val listing: Listing, val emailPrefix: String?) : MotorsEvents()
    data class AvailabilityButtonClicked(val listing: Listing) : MotorsEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AvailabilityButtonClicked

            if (listing != other.listing) return false

            return true
        }

        override fun hashCode(): Int {
            return listing.hashCode()
        }
    }

    /**
     * As a data object there is only one instance, so every emission is equal to the last, and
     * toString gives the bare name.
     */
    data object AddToCartClicked : MotorsEvents()

    class BuyNowClicked(
            val listing: Listing,
            val searchQueryId: String?
    ) : MotorsEvents()

    class PlaceBidClicked(
            val listing: Listing,
            val searchQueryId: String?
    ) : MotorsEvents()

    /**
     * This is a payload-free singleton, so every reference to it is the same instance.
     */
    data object Uninitialized : MotorsEvents()

    data class OpenInstavidMedia(val instavidMediaId: String) : MotorsEvents(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OpenInstavidMedia

            if (instavidMediaId != other.instavidMediaId) return false

            return true
        }

        override fun hashCode(): Int {
            return instavidMediaId.hashCode()
        }
    }

    /**
     * The overrides compare and hash only videoMedia, which relies on VideoMedia's equality.
     */
    data class PlayVideo(val videoMedia: VideoMedia) : DealershipEvents(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PlayVideo

            if (videoMedia != other.videoMedia) return false

            return true
        }

        override fun hashCode(): Int {
            return videoMedia.hashCode()
        }
    }

    /**
     * carDetails, estimate and error are each nullable, and nothing here makes them exclusive, so
     * a handler must cope with any mix of them, including all null.
     */
    class OpenDealerFinance(
            val listing: Listing,
            val carDetails: SimpleCarDetails?,
            val estimate: FinanceEstimate?,
            val error: ParcelableGenericResponse?
    ) : MotorsEvents()

    class OpenExchange(
            val asBuyer: Boolean,
            val listingId: String,
            val listingTitle: String
    ) : MotorsEvents()

    data class OpenDealerEmail(
            val listing: Listing,
            val enquiryType: EmailRequest.EnquiryType,
            val name: String
    ) : DealershipEvents()

    /**
     * Both ids are Strings in the same order, so swapping the arguments still compiles;
     * OpenTradeIn below has the same shape.
     */
    data class OpenFinanceForm(val listingId: String, val dealerId: String) : DealershipEvents()
    data class OpenTradeIn(val listingId: String, val dealerId: String) : DealershipEvents()
    data class OpenDealerWebsite(val websiteUrl: String) : DealershipEvents()
    data class OpenShowroomListings(val listing: Listing) : DealershipEvents()
    /**
     * Unlike OpenDealersOtherListings below, the customer id here may be null, and this is a plain
     * class with identity equality.
     */
    class SeeAllDealerOtherListings(val listing: Listing, val autoBaseCustomerId: String?) : MotorsEvents()

    class OpenNewCarShowroom(val url: String) : MotorsEvents()

    class OpenWebUrl(val url: String) : MotorsEvents()

    class OpenDealerServiceEmail(val listing: Listing, val dealerService: DealerService) : MotorsEvents()
    class OpenCo2Emissions(val co2Text: String) : MotorsEvents()

    data class OpenDealersOtherListings(
            val listing: Listing,
            val autobaseCustomerID: String
    ) : DealershipEvents()

    data object OpenDriverSafety : MotorsEvents()

    data class OpenSpecialOffers(
            val listing: Listing,
            val specialOffer: SpecialOffer
    ) : DealershipEvents()

    class OpenBackgroundCheck(val url: String, @StringRes val titleRes: Int, @StringRes val bodyRes: Int) : MotorsEvents()

    class OpenConsumerFinance(val listingId: String, val finance: ConsumerFinance) : MotorsEvents()

    data object ReloadListing : MotorsEvents()

    class OpenBidHistory(val listing: Listing) : MotorsEvents()

    /**
     * latitude and longitude are private, yet they still take part in the generated equals,
     * hashCode and toString. Outside code can read only label and query.
     */
    data class OpenLocation(
        private val latitude: Double?,
        private val longitude: Double?,
        val label: String,
        val query: String
    ) : DealershipEvents()

    class OpenListing(val listingId: String) : MotorsEvents()

    data class OpenLiveChat(
            val driveChatUrl: String,
            val listingId: String,
            val dealerId: String
    ) : DealershipEvents() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OpenLiveChat

            if (driveChatUrl != other.driveChatUrl) return false
            if (listingId != other.listingId) return false
            if (dealerId != other.dealerId) return false

            return true
        }

        // The hash is combined in the usual way: for url hash u, listing hash l and dealer hash d
        // it is 31*(31*u+l)+d, with Int overflow wrapping silently.
        override fun hashCode(): Int {
            var result = driveChatUrl.hashCode()
            result = 31 * result + listingId.hashCode()
            result = 31 * result + dealerId.hashCode()
            return result
        }
    }

    data class OpenArrangeAViewingScreen(
        val listing: Listing,
        val testDriveConditions: TestDriveConditions,
        val simpleCarDetails: SimpleCarDetails?
    ) : DealershipEvents(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OpenArrangeAViewingScreen

            if (listing != other.listing) return false
            if (testDriveConditions != other.testDriveConditions) return false
            if (simpleCarDetails != other.simpleCarDetails) return false

            return true
        }

        override fun hashCode(): Int {
            var result = listing.hashCode()
            result = 31 * result + testDriveConditions.hashCode()
            // A null simpleCarDetails adds 0, so a null and a value that hashes to 0 give the same
            // result, while equals still tells them apart.
            result = 31 * result + (simpleCarDetails?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * In this file thirteen classes extend this branch. Because it is sealed, every subclass has
     * to be declared in the same package and module.
     */
    sealed class DealershipEvents : MotorsEvents()
}
