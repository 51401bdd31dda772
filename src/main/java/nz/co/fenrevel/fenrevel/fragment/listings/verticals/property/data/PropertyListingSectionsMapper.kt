/*
 * Maps a property listing into the pieces of a listing page (title, branding, advertiser, open
 * homes, media, agents, footer and sticky contact bars). Each map method hands the listing to one
 * injected mapper and returns its result unchanged. The class holds no state of its own. Two
 * methods compute choices directly from the listing: whether the advertiser is an agent or
 * private, and whether the sticky contact bar is for a rental or a general listing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeSectionMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data.StickyBarUiDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyBrandingSectionDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyFooterSectionDataMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyPrivateAdvertiserSectionMapper
import nz.co.fenrevel.fenrevel.fragment.listings.ui.data.PropertyTitleSectionDataMapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent

/**
 * Each constructor mapper serves one section, so a section's output can be changed by supplying a
 * different mapper without touching the others.
 */
class PropertyListingSectionsMapper(
    private val titleMapper: PropertyTitleSectionDataMapper,
    private val brandingMapper: PropertyBrandingSectionDataMapper,
    private val privateAdvertiserMapper: PropertyPrivateAdvertiserSectionMapper,
    private val openHomeMapper: OpenHomeSectionMapper,
    private val mediaMapper: PropertyMediaMapper,
    private val agentsSectionMapper: AgentsSectionUiDataMapper,
    private val advertiserStickyBarMapper: StickyBarUiDataMapper,
    private val rentalStickyBarDataMapper: RentalStickyBarDataMapper,
    private val footerMapper: PropertyFooterSectionDataMapper
) {
    fun mapTitle(listing: Listing) = titleMapper.map(listing)

    fun mapBranding(listing: Listing) = brandingMapper.map(listing)

    fun mapPrivateAdvertiserSection(listing: Listing): PrivateAdvertiserSectionUiData =
        privateAdvertiserMapper.map(listing)

    fun mapOpenHome(openHomes: List<ListingOpenHome>) = openHomeMapper.map(openHomes)

    fun assembleMedia(listing: Listing): List<Media> = mediaMapper.assembleMedia(listing)

    fun mapFooter(listing: Listing) = footerMapper.map(listing)

    fun mapAgentsSection(listing: Listing) = agentsSectionMapper.mapAgentsSectionUiData(listing)

    fun mapAdvertiserStickySection(listing: Listing) = advertiserStickyBarMapper.mapAdvertiserStickyUiData(listing)
    /**
     * Any listing with a non-null agency counts as an agent listing, whatever that agency holds;
     * only a missing agency gives PRIVATE.
     */
    fun advertiserType(listing: Listing) =
        when (listing.agency) {
            null -> AdvertiserType.PRIVATE
            else -> AdvertiserType.AGENT
        }

    /**
     * Rental applies only when the listing passes the residential-to-rent check; every other
     * property listing, including residential sale listings, gets GENERAL.
     */
    fun stickyContactType(listing: Listing) =
        if (listing.isPropertyResidentialToRent()) ListingType.RENTAL else ListingType.GENERAL


    /**
     * Returns the rental bar's starting state, taken from the listing alone.
     */
    fun mapRentalStickySection(listing: Listing): RentalStickyBarUiData =
        rentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(listing)

    /**
     * AdvertiserType comes from advertiserType, and ListingType comes from stickyContactType.
     */
    enum class AdvertiserType { AGENT, PRIVATE }
    enum class ListingType { RENTAL, GENERAL }
}
