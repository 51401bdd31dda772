/*
 * Builds the agents section UI data from a listing, returning null when the listing has no agency
 * or the agency has no agent list. Otherwise it works out the tier and partner-accreditation
 * flags, picks a banner or logo image, and parses the branding colour for tiers other than Basic.
 * Agents with a non-blank name are then mapped into indexed rows, and their photos are dropped on
 * Basic tier.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentRowData
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.fenrevel.util.toColorIntOrNull
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.property.propertyTier

object AgentsSectionUiDataMapper {

    fun mapAgentsSectionUiData(listing: Listing): AgentsSectionUiData? {
        val agency = listing.agency ?: return null
        val agents = agency.agents ?: return null

        val tierType = listing.propertyTier()
        val isBasicTier = (tierType == PropertyListingTierType.Basic)
        // A missing office counts as not partner accredited.
        val isPartnerAccredited = listing.office?.isPartnerAccreditationEnabled ?: false

        // The large banner URL wins only when it has non-whitespace text. A blank or missing
        // banner falls back to agency.logo, which may itself be null.
        val agencyLogoOrBrandingImageUrl = when {
            !agency.branding?.largeBannerURL.isNullOrBlank() -> agency.branding?.largeBannerURL
            else -> agency.logo
        }
        // Basic tier never gets a colour. For other tiers, a missing or unparseable colour string
        // gives null instead of an error.
        val backgroundColor = when {
            isBasicTier -> null

            else -> agency.branding?.backgroundColor?.let {
                it.toColorIntOrNull()?.let { bgIntColor ->
                    Color(bgIntColor)
                }
            }
        }

        // Filtering happens before mapping, so each index counts position among named agents only:
        // agents [A, blank, B] give rows with indexes 0 and 1.
        val agentRowData = agents
            .filterNot { it.fullName.isNullOrBlank() }
            .let { filteredAgents ->
                mapAgentRowData(
                    agents = filteredAgents,
                    isBasicTier = isBasicTier,
                )
            }

        return AgentsSectionUiData(
            isBasicTier = isBasicTier,
            isPartnerAccredited = isPartnerAccredited,
            logoOrBrandingUrl = agencyLogoOrBrandingImageUrl,
            bgColor = backgroundColor,
            agentRows = agentRowData,
            agencyName = agency.name,
        )
    }

    private fun mapAgentRowData(
        agents: List<Agent>,
        isBasicTier: Boolean,
    ): List<AgentRowData> = agents.mapIndexed { index, item ->
        AgentRowData(
            photo = if (isBasicTier) null else item.photo,
            fullName = item.fullName,
            urlSlug = item.urlSlug,
            index = index,
        )
    }
}
