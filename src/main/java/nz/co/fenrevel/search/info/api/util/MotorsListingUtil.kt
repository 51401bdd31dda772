package nz.co.fenrevel.search.info.api.util

/**
 * Motors category checks for search results.
 */
object MotorsListingUtil {

    /**
     * Category prefixes of the motors searches whose results show motors search cards: used cars,
     * motorbikes and motor boats.
     */
    private val searchCardCategoryPrefixes = listOf(
        "0001-0268-",
        "0001-0026-1255-",
        "0001-0348-0030-",
    )

    @JvmStatic
    fun isMotorsSearchCardCategory(mcat: String?): Boolean =
        mcat != null && searchCardCategoryPrefixes.any { mcat.startsWith(it) }
}
