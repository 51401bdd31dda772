package nz.co.fenrevel.property.listingdetails.agentssection.data

import androidx.compose.ui.graphics.Color

/**
 * The agents section of a property listing: the agency's logo or branding banner on its
 * background colour, its agents and its name. Basic tier listings show no branding colour.
 */
data class AgentsSectionUiData(
    val isBasicTier: Boolean,
    val isPartnerAccredited: Boolean,
    val logoOrBrandingUrl: String?,
    val bgColor: Color?,
    val agentRows: List<AgentRowData>,
    val agencyName: String?,
)
