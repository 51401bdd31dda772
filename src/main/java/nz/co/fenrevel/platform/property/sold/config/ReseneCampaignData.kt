package nz.co.fenrevel.platform.property.sold.config

/**
 * The promotion shown with tracked and sold homes while the campaign runs.
 */
data class ReseneCampaignData(
    val title: String,
    val text: String,
)
