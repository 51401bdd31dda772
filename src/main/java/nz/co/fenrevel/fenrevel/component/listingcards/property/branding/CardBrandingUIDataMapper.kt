/*
 * Builds a property card's branding data from a listing: sized image URLs, the logo, a short
 * agent-name label, agency colours and agent photos. Each helper reads nullable listing parts and
 * falls back to an empty list or null instead of failing.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.branding

import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.extensions.listing.property.propertyBranding
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing

object CardBrandingUIDataMapper {
    fun getCardBrandingUIData(
        listing: Listing,
        imageWidth: Int
    ): CardBrandingUIData {
        return CardBrandingUIData(
            images = getPlatinumListingImages(listing, imageWidth),
            logo = listing.propertyBranding?.image,
            agentNames = getAgentNames(listing),
            _backgroundColor = listing.agency?.branding?.backgroundColor,
            _textColor = listing.agency?.branding?.textColor,
            agentPhoto = getAgentPhotos(listing.agency?.agents)
        )
    }

    /**
     * The main picture followed by the listing photos, each sized to fit [imageWidth].
     */
    private fun getPlatinumListingImages(listing: Listing, imageWidth: Int): List<String> {
        // Every URL has each "thumb" substring swapped for the size chosen for imageWidth; a
        // missing main picture is simply left out.
        val size = PhotoSizeUtil.getSizeForWidth(imageWidth)
        return buildList {
            listing.pictureHref?.let { picture ->
                picture.replace("thumb", size)
                    .let(::add)
            }
            listing.photoUrls.map {
                it.replace("thumb", size)
            }.let(::addAll)
        }
    }

    private fun getAgentPhotos(agents: List<Agent>?): List<String> {
        // If at least one agent has a photo, every agent is kept in order, with an empty string
        // where a photo is missing, so ["a.jpg", null] gives ["a.jpg", ""]; a null list, or agents
        // with no photos, gives an empty list.
        val agentPhotos = when (agents?.count { !it.photo.isNullOrEmpty() }) {
            in 1..Int.MAX_VALUE -> agents?.map { it.photo.orEmpty() }
            else -> null
        }
        return agentPhotos.orEmpty()
    }

    private fun getAgentNames(listing: Listing): String? {
        // Agent names come first, and only the first two are joined, so Ann, Bob and Cy give "Ann
        // & Bob". With no names, the member's nickname is used, then the seller's, skipping blank
        // ones; if neither exists the result is null.
        val agencyNames = listing.agency?.agents?.mapNotNull { it.fullName }.orEmpty()
        val nickname = listOf(listing.member?.nickname, listing.seller?.nickname).firstNotNullOfOrNull {
            it.takeUnless(String?::isNullOrBlank)
        }
        return agencyNames.takeIf(List<String>::isNotEmpty)
            ?.take(2)?.joinToString(" & ")
            ?: nickname?.takeIf(String::isNotEmpty)
    }
}
