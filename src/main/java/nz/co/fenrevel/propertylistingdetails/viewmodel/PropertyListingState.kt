/*
 * Holds the Property Listing page state as a data class with one field per page section. Each
 * field starts as Uninitialized, null or empty until it is filled. details and videoUrl are
 * derived from the listing response the first time they are read, and each instance caches them.
 * The remaining listing-wide values are read through from the embedded listingState on every
 * access, so this state and listingState share one source for them.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.feature.video.toVideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.ListingStateImpl
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.fenrevel.util.isResi4SaleCategoryGroup

/**
 * Commons state to display the Property Listing page
 */
data class PropertyListingState(

    val listingState: ListingStateImpl = ListingStateImpl(),

    val propertyInsights: Async<PropertyInsights> = Async.Uninitialized,
    val schoolsData: Async<SchoolsResponse> = Async.Uninitialized,
    val propertySalesEvents: Async<List<PropertySalesEvent>> = Async.Uninitialized,
    val insuranceBanner: Async<InsuranceBannerModel> = Async.Uninitialized,
    val partnerCardsResponse: List<PartnerCardUIData> = listOf(),
    val titleData: TitleSectionUiData? = null,
    val attributeGroups: AttributeGroups? = null,
    val brandingData: BrandingSectionUIData? = null,
    val privateAdvertiserData: PrivateAdvertiserSectionUiData? = null,
    val agentsSectionUiData: AgentsSectionUiData? = null,

    // Sticky Bar Section
    val advertiserStickySectionUIData: StickyBarUiData? = null,
    val rentalStickySectionUIData: RentalStickyBarUiData? = null,

    val openHomeUIData: List<OpenHomeUIData>? = null,
    val mediaData: Async<List<Media>> = Async.Uninitialized,

    // Footer section
    val footerUiData: FooterSectionUiData? = null,

    val viewingTimesResponse: Async<List<ViewingTimeUIData>> = Async.Uninitialized,

    val relatedListingsResponse: Async<List<RelatedListing>> = Async.Uninitialized
) : ChassisState {

    /***
     * Builds the description section of a property detail page: the headline (residential for-sale only) and body.
     */
    val details: DetailsSectionUiData? by lazy {
        // The lazy delegate belongs to this instance, so a copy() computes details afresh on first
        // read. If listingResponse() yields no listing, details stays null.
        listingResponse()?.let {
            // The body is passed in every case, but the headline only when
            // isResi4SaleCategoryGroup() is true. For example, a listing failing that check yields
            // title = null with the body kept.
            DetailsSectionUiData(
                title = if (it.isResi4SaleCategoryGroup()) it.title else null,
                details = it.body
            )
        }
    }

    /***
     * Returns a video if the listing is a premium property listing and a video exists, else null
     */
    val videoUrl: VideoMedia? by lazy {
        // Cached the same way as details, per instance and on first read. The result is null when
        // no listing is available.
        listingResponse()?.let {
            // Both checks must pass. A premium listing that is not a property listing still yields
            // null.
            if (it.isPropertyListing && it.isPremium) {
                // If the listing has no embedded content, the safe call makes videoUrl null
                // instead of failing.
                it.embeddedContent?.toVideoMedia()
            } else {
                null
            }
        }
    }

    // Forwarded from the shared listing state
    val adRequest: Async<AdDetails>
        get() = listingState.adRequest

    /**
     * Unlike the lazy values above, these getters keep no cache. Each read returns whatever
     * listingState currently holds.
     */
    val canAddToChart: Boolean
        get() = listingState.canAddToChart

    val chartCount: Int
        get() = listingState.chartCount

    val listingResponse: Async<Listing>
        get() = listingState.listingResponse

    val listingTitle: String
        get() = listingState.listingTitle

    val sharingUrlPath: String?
        get() = listingState.sharingUrlPath

    val isOnWatchlist: Boolean
        get() = listingState.isOnWatchlist

    val isShareAppBarActionEnabled: Boolean
        get() = listingState.isShareAppBarActionEnabled

    /**
     * Returns the uiEvent held by listingState; this class stores no event of its own.
     */
    fun getUiEvent(): UIEvent = listingState.uiEvent
}
