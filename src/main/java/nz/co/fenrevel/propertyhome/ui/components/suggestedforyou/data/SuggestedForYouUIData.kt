package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data

/**
 * A listing suggested to the member on the property home page.
 */
data class SuggestedForYouUIData(
    val listingId: String,
    val title: String,
    val imageUrl: String?,
    val category: String?,
    val isOnWatchlist: Boolean,
)
