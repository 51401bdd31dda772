package nz.co.fenrevel.fenrevel.feature.property.sponsor.data

import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.SponsorAd
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class SponsorRepository(val dataSource: SponsorDataSource) {

    suspend fun getSponsorAd(adsSubConfig: AdsSubConfig): SponsorAd {
        // The raw response is wrapped by getAPIResult, then parse maps a success to SponsorAd.
        val result = getAPIResult { dataSource.retrieveSponsor() }
        // Company name and button text come from the ads config, not the response; only image,
        // link and colour come from the server.
        return parse(result) { sponsorResponse ->
            SponsorAd(
                    companyName = adsSubConfig.sponsorAdInListingTitle,
                    buttonText = adsSubConfig.sponsorAdInListingSubtitle,
                    imageJson = sponsorResponse.imageDefinition,
                    webPageUrl = sponsorResponse.webPageUrl,
                    bannerColour = sponsorResponse.bannerColour
            )
        }
    }
}
