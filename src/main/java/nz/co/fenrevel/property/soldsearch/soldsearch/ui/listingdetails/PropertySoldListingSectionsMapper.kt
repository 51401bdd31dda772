/*
 * Builds two parts of a sold listing's details screen from one SoldPropertyListing: the header,
 * with price, address, room counts and sale kind, and one card per agent. The class has no fields
 * and both methods only read the listing, so they can be called in any order and as often as
 * needed.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentExperience
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.ListingType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData

/**
 * Maps a sold listing into the sections its details screen draws: the title and the agents.
 */
class PropertySoldListingSectionsMapper {

    /**
     * Room counts fall back to an empty string when the listing lacks them, which the title
     * section treats as a count to leave out. Price, address and sold date are copied as given.
     */
    fun mapTitleSection(listing: SoldPropertyListing): TitleSectionUiData =
        TitleSectionUiData(
            price = listing.displayPrice,
            address = listing.propertyDetails.displayAddress,
            bedrooms = listing.propertyDetails.bedrooms.orEmpty(),
            bathrooms = listing.propertyDetails.bathrooms.orEmpty(),
            parkingSpaces = listing.propertyDetails.parkingSpaces.orEmpty(),
            listingType = when (listing.propertySaleType) {
                // Listings still on the market keep their own kind, so the header captions them as
                // a sale or a rental rather than as sold.
                PropertySaleType.FOR_SALE -> ListingType.FOR_SALE
                PropertySaleType.FOR_RENT -> ListingType.FOR_RENT
                // Recent sales and off market properties share SOLD_ON, so both show the sold
                // caption. This mapping never produces ESTIMATE or CAPITAL_VALUE.
                PropertySaleType.RECENT_SALE, PropertySaleType.OFF_MARKET -> ListingType.SOLD_ON
                // A listing with no sale type gets no listing type, so the header has no caption
                // kind to pick.
                null -> null
            },
            soldDate = listing.soldDate,
        )

    /**
     * [showTestimonials] lets the agent cards show testimonials; the sold listing carries none of
     * its own, so the list starts empty and reviews are loaded later by the view model.
     */
    fun mapAgentSection(listing: SoldPropertyListing, showTestimonials: Boolean): List<AgentSectionUiData> =
        listing.agents.map { agent ->
            AgentSectionUiData(
                id = agent.urlSlug,
                name = listOfNotNull(agent.firstName, agent.lastName).joinToString(" "),
                recentSales = agent.recentSoldListingsCount,
                experience = AgentExperience.Unknown,
                officeName = agent.agencyName,
                agentProfilePhoto = agent.photoUrl,
                brandingTextColour = null,
                brandingBackgroundColour = null,
                brandingBannerImage = agent.agencyLogoUrl,
                skills = emptyList(),
                testimonials = emptyList(),
                reviews = null,
            )
        }
}
