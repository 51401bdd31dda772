package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig

/**
 * Requests the sponsor ad using the current property listing details config.
 */
internal suspend fun PropertyListingViewModel.fetchSponsorAd() = sponsorRepository.getSponsorAd(appConfig.getSubConfig(PropertyListingDetailsSubConfig::class))
