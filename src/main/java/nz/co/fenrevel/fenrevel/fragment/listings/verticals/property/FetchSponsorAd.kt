package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import nz.co.fenrevel.fenrevel.config.adsSubConfig

/**
 * Requests the sponsor ad using the current ads config.
 */
internal suspend fun PropertyListingViewModel.fetchSponsorAd() = sponsorRepository.getSponsorAd(appConfig.adsSubConfig())
