/*
 * Turns a Listing into the data for the sticky advertiser bar, or null when there is no one to
 * show. An agency takes precedence over a member: if the listing has an agency, only its agents
 * are considered, even when a member is also set. Agent photos appear only for top-tier listings,
 * and isTopTierListing decides that from the listing's tier.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data

import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.hasPhoneNumber
import nz.co.fenrevel.extensions.listing.property.propertyTier

object StickyBarUiDataMapper {
    fun mapAdvertiserStickyUiData(listing: Listing): StickyBarUiData? {
        return when {
            listing.agency != null -> {
                // Picks the first agent with a non-blank name; if no agent has one, the whole
                // mapping returns null rather than falling back to the member.
                val agent = listing.agency?.agents?.firstOrNull { !it.fullName.isNullOrBlank() }
                val agentIndex = listing.agency?.agents?.indexOf(agent)

                agent?.let {
                    StickyBarUiData(
                        photo = if (listing.propertyTier().isTopTierListing()) {
                            agent.photo
                        } else {
                            null
                        },
                        name = agent.fullName ?: "",
                        bestContactTime = null,
                        agentIndex = agentIndex,
                        type = AdvertiserStickyType.AGENT,
                        canCall = true
                    )
                }
            }
            listing.member != null -> {
                // Private sellers can be called only when their contact details report a phone
                // number; missing contact details give false.
                StickyBarUiData(
                    photo = listing.memberProfile?.photo,
                    name = listing.member?.nickname ?: "",
                    bestContactTime = listing.contactDetails?.bestContactTime,
                    agentIndex = null,
                    type = AdvertiserStickyType.PRIVATE,
                    canCall = listing.contactDetails?.hasPhoneNumber() ?: false
                )
            }
            else -> {
                null
            }
        }
    }

    private fun PropertyListingTierType.isTopTierListing(): Boolean {
        val topTierListingTypes = listOf(
            PropertyListingTierType.Platinum,
            PropertyListingTierType.GoldSilver,
            PropertyListingTierType.PlatinumRecommendation,
        )
        return topTierListingTypes.contains(this)
    }
}
