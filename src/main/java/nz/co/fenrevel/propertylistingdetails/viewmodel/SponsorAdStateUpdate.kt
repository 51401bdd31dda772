package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardType
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.SponsorAd

/**
 *  return ViewState with the new partnerCardResponse
 */
internal object SponsorAdStateUpdate : (PropertyListingState, Async<SponsorAd>) -> PropertyListingState {

    /**
     * Only a successful response changes the state; loading, error and any other Async value
     * return the state unchanged.
     */
    override fun invoke(state: PropertyListingState, sponsorAdResponse: Async<SponsorAd>) = with(state) {
        when (sponsorAdResponse) {
            is Async.Success -> {
                val ad = sponsorAdResponse.value
                // The card keeps the xxxhdpi image only and has no full-width image; a missing
                // image definition leaves logoUrl null.
                val uiData = PartnerCardUIData(
                    callToActionUrl = ad.webPageUrl,
                    logoUrl = ad.imageDefinition?.xxxhdpi,
                    analyticsEventName = null,
                    title = ad.title,
                    subtitle = ad.subtitle,
                    priority = 40,
                    color = ad.getBannerColor(),
                    type = PartnerCardType.SPONSOR
                )

                // replace any equal card with the new one, then keep the cards ordered
                copy(partnerCardsResponse = partnerCardsResponse
                    .filterNot { it == uiData }
                    .plus(uiData)
                    .sortedBy { it.type }
                )
            }
            else -> this
        }
    }
}
