package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights

/**
 * Loads insights for the listing in the current request details; none found counts as a failure.
 */
internal suspend fun PropertyListingViewModel.fetchPropertyInsights(isAgency: Boolean): PropertyInsights =
    requireNotNull(propertyInsightsRepository.getPropertyInsights(_requestDetails.listingId, isAgency))
