package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data

import nz.co.fenrevel.propertyhome.extensions.PremiumBranding
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType

/**
 * A listing suggested to the member on the property home page.
 */
data class SuggestedForYouUIData(
    val listingId: String,
    val title: String,
    val imageUrl: String?,
    val category: String?,
    val isOnWatchlist: Boolean,
    val options: List<SuggestedForYouInfoType> = emptyList(),
    val branding: PremiumBranding? = null,
)
