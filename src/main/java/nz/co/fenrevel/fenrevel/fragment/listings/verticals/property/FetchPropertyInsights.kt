package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights

/**
 * Loads insights for the listing in the current request details.
 */
internal suspend fun PropertyListingViewModel.fetchPropertyInsights(isAgency: Boolean): PropertyInsights =
    propertyInsightsRepository.getPropertyInsights(_requestDetails.listingId, isAgency)
