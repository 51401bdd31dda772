package nz.co.fenrevel.fenrevel.feature.property.sponsor.data

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.SponsorAd
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class SponsorRepository(val dataSource: SponsorDataSource) {

    suspend fun getSponsorAd(subConfig: PropertyListingDetailsSubConfig?): SponsorAd {
        // The raw response is wrapped by getAPIResult, then parse maps a success to SponsorAd.
        val result = getAPIResult { dataSource.retrieveSponsor() }
        // Title and subtitle come from the property listing details config, not the response; only image,
        // link and colour come from the server.
        return result.parse { sponsorResponse ->
            SponsorAd(
                    title = subConfig?.sponsorAdInListingTitle.orEmpty(),
                    subtitle = subConfig?.sponsorAdInListingSubtitle.orEmpty(),
                    imageDefinition = sponsorResponse.imageDefinition,
                    webPageUrl = sponsorResponse.webPageUrl,
                    color = sponsorResponse.bannerColour
            )
        }
    }
}
