/*
 * A closed set of navigation requests raised by a motors listing screen, where each subclass
 * carries only the data its destination needs: ids, the listing, dealer ids, urls or finance
 * details. Every event derives from the sealed root, so a `when` over it can be checked for
 * exhaustiveness by the compiler. Events nested under DealershipNavigationEvents can also be
 * matched as one group. Data objects stand for payload-free events, one shared instance each.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.FinanceEstimateState
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SpecialOffer
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

sealed class MotorsNavigationEvents {

    // Events raised from the dealership section of a motors listing
    sealed class DealershipNavigationEvents : MotorsNavigationEvents()

    class OpenNewCarShowroom(val url: String) : MotorsNavigationEvents()

    class OpenListing(val listingId: String) : MotorsNavigationEvents()

    /**
     * As a data class it compares by value, so two exchange events for the same listing, role and
     * title are equal.
     */
    data class OpenExchange(val asBuyer: Boolean, val listingId: String, val listingTitle: String) : MotorsNavigationEvents()

    /**
     * emailPrefix may be null, so a consumer must handle the case with no prefix.
     */
    class OpenEmailSeller(val listing: Listing, val emailPrefix: String?) : MotorsNavigationEvents()

    data class OpenShowroomListings(val listing: Listing) : DealershipNavigationEvents()

    /**
     * The customer id is required here, while SeeAllDealerOtherListings below takes a nullable one
     * and is not a dealership event.
     */
    data class OpenDealersOtherListings(val listing: Listing, val autobaseCustomerID: String) : DealershipNavigationEvents()

    data class OpenDealerWebsite(val websiteUrl: String) : DealershipNavigationEvents()

    /**
     * A data object is a single instance whose toString is its name, so every click yields the
     * same equal value.
     */
    data object AddToCartClicked : MotorsNavigationEvents()

    data class OpenBidHistory(val listing: Listing) : MotorsNavigationEvents()

    /**
     * A plain class, so equality is by reference and two events built from the same values are
     * never equal. The finance estimate state may be null.
     */
    class OpenContactSeller(
        val listingId: String,
        val vehicleDetails: VehicleDetails,
        val financeEstimateState: FinanceEstimateState?,
        val isDealerListing: Boolean
    ) : MotorsNavigationEvents()

    data object OpenAfterPay : MotorsNavigationEvents()

    /**
     * The analytics lambda is part of this data class's equals and hashCode, so events built with
     * different lambda instances compare unequal even when the other fields match.
     */
    data class CallOrText(val listing: Listing, val contactName: String, val phoneNumbers: List<String>, val sendAnalytics: (channel: ListingEnquiryChannel) -> Unit) : MotorsNavigationEvents()

    /**
     * listing is private, so code outside this class can read only phoneNumber and sendAnalytics.
     */
    class CallOrCopy(private val listing: Listing, val phoneNumber: String, val sendAnalytics: (channel: ListingEnquiryChannel) -> Unit) : MotorsNavigationEvents()

    class OpenBackgroundCheck(val url: String, val title: String, val body: String) : MotorsNavigationEvents()

    class SendText(val listing: Listing, val phoneNumber: String) : MotorsNavigationEvents()

    class OpenCo2Emissions(val co2Text: String) : MotorsNavigationEvents()

    data class OpenMakeAnOffer(val listingId: String) : MotorsNavigationEvents()

    data class AvailabilityButtonClicked(val listing: Listing) : MotorsNavigationEvents()

    data class PlaceBidClicked(val listing: Listing, val searchQueryId: String?): MotorsNavigationEvents()

    data class BuyNowClicked(val listing: Listing, val searchQueryId: String?): MotorsNavigationEvents()

    data object ReloadListing : MotorsNavigationEvents()

    data object OpenDriverSafety : MotorsNavigationEvents()

    data class OpenQuestionAnswers(val listing: Listing) : MotorsNavigationEvents()

    data object Uninitialized : MotorsNavigationEvents()

    /**
     * index is not range-checked against mediaAlbum here.
     */
    data class OpenFullscreenMedia(val mediaAlbum: MediaAlbum, val index: Int) : MotorsNavigationEvents()

    data class OpenSpecialOffers(val listing: Listing, val specialOffer: SpecialOffer) : DealershipNavigationEvents()

    data class OpenTradeIn(
        val listingId: String,
        val dealerId: String
    ) : DealershipNavigationEvents()

    data class OpenFinanceForm(
        val listingId: String,
        val dealerId: String
    ) : DealershipNavigationEvents()

    data class OpenLiveChat(
        val driveChatUrl: String,
        val listingId: String,
        val dealerId: String
    ) : DealershipNavigationEvents()

    class SeeAllDealerOtherListings(val listing: Listing, val autoBaseCustomerId: String?) :
        MotorsNavigationEvents()

    data class OpenDealerEmail(val listing: Listing, val enquiryType: EmailRequest.EnquiryType, val name: String) : DealershipNavigationEvents()

    data class OpenContactUsModal(val listing: Listing) : MotorsNavigationEvents()

    data class PlayVideo(val videoMedia: VideoMedia) : DealershipNavigationEvents()

    /**
     * All three payload fields after listing are nullable, so a receiver may get details, an
     * estimate, an error or none of them.
     */
    class OpenDealerFinance(
        val listing: Listing,
        val carDetails: SimpleCarDetails?,
        val estimate: FinanceEstimate?,
        val error: ParcelableGenericResponse?
    ): MotorsNavigationEvents()

    data class OpenSellerHub(val listingId: String): MotorsNavigationEvents()

    /**
     * Test drive conditions are required, while the car details may be null.
     */
    data class OpenArrangeAViewingScreen(val listing: Listing,  val testDriveConditions: TestDriveConditions, val simpleCarDetails: SimpleCarDetails?) : DealershipNavigationEvents()

    class OpenConsumerFinance(val listingId: String, val finance: ConsumerFinance) : MotorsNavigationEvents()

    data class OpenDealerReviews(
        val listingId: String,
        val dealerReviewsData: DealerReviewsData,
        val dealership: Dealership
    ) : DealershipNavigationEvents()

    /**
     * Latitude and longitude are private and nullable, yet as primary constructor properties they
     * still take part in equals, hashCode and toString.
     */
    data class OpenLocation(private val latitude: Double?, private val longitude: Double?, val label: String, val query: String) : DealershipNavigationEvents()
}
