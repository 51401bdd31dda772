/*
 * Models a related-listings section as either loading or loaded, with listings stored as
 * display-ready strings.
 */
package nz.co.fenrevel.torvinex.related

sealed interface RelatedListingsSectionState {
    /**
     * Both states carry a title, so it is readable before listings arrive.
     */
    val title: String

    data class Loading(override val title: String) : RelatedListingsSectionState

    data class Loaded(
        override val title: String,
        val listings: List<Listing>,
    ) : RelatedListingsSectionState

    data class Listing(
        val id: String,
        val title: String,
        val location: String,
        val imageUrl: String?,
        val isOnWatchlist: Boolean?,
        val price: String,
        val wasPrice: String?,
        val priceCaption: String?,
        val reserveCaption: String,
        val closingTime: String,
        val tag: Tag?,
    ) {
        /**
         * A listing has no tag (null), the Essential marker, or a Discount with its own text.
         */
        sealed interface Tag {
            data object Essential : Tag

            data class Discount(
                val text: String,
            ) : Tag
        }
    }
}
