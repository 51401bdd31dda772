package nz.co.fenrevel.title.property.data

/**
 * Holds the listing footer: the listing id, the bidders and watchers count (null hides it) and the
 * view count.
 */
data class FooterSectionUiData(
    val listingId: String,
    val watchersCount: Int? = null,
    val viewCount: Int,
)
