package nz.co.fenrevel.recentsearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URLDecoder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Concrete class implementation of RecentSearch for a search run through the REST search API,
 * as stored on the device or listed by the home feed.
 */
@Instrumented
@Parcelize
class StandardRecentSearch(
    override var id: Int? = null,
    override val category: String? = null,
    override val memberId: String? = null,
    override var parameterState: HashMap<String, String>,
    override var displayState: HashMap<String, String>,
    override val promotionName: String? = null,
    override val title: String = "",
    override val categoryPath: String? = null,
    private val imagePath: String? = null,
    override var dateModified: Long = 0L,
    val isLeafCategory: Boolean = false,
    override var favouriteId: String? = null,
    /**
     * The query string of a home feed search; null for searches made on this device.
     */
    val searchString: String? = null,
    /**
     * The search API a home feed search runs against; null for searches made on this device.
     */
    val searchApi: Int? = null
) : RecentSearch<SearchResponse>(
    id,
    category,
    memberId,
    parameterState,
    displayState,
    title = title,
    categoryPath = categoryPath,
    dateModified = dateModified
) {

    init {
        imageFilePath = imagePath
    }

    @IgnoredOnParcel
    override val isFavourite: Boolean
        get() = favouriteId != null

    @IgnoredOnParcel
    override val isInLeafCategory: Boolean
        get() = isLeafCategory

    @IgnoredOnParcel
    override val favouriteLabel: String?
        get() = (searchResponse as? SearchResponse)?.favouriteLabel
}

/**
 * A stored search, in the order of the recent search table's columns.
 */
@Suppress("FunctionName", "LongParameterList")
fun RecentSearch(
    id: Int?,
    category: String?,
    memberId: String?,
    parameterState: HashMap<String, String>,
    displayState: HashMap<String, String>,
    promotionName: String?,
    title: String,
    categoryPath: String?,
    imageFilePath: String?,
    dateModified: Long,
    isLeafCategory: Boolean = false
): RecentSearch<SearchResponse> = StandardRecentSearch(
    id = id,
    category = category,
    memberId = memberId,
    parameterState = parameterState,
    displayState = displayState,
    promotionName = promotionName,
    title = title,
    categoryPath = categoryPath,
    imagePath = imageFilePath,
    dateModified = dateModified,
    isLeafCategory = isLeafCategory
)

/**
 * A search just made on the search screens: the member, the search's query parameters and display
 * values, and the time it was made.
 */
@Suppress("FunctionName", "LongParameterList")
fun RecentSearch(
    category: String?,
    userId: String?,
    urlQueryParams: HashMap<String, String>,
    displayValues: HashMap<String, String>,
    promotion: String?,
    title: String,
    categoryPath: String?,
    image: String?,
    createdAt: Long
): RecentSearch<SearchResponse> = StandardRecentSearch(
    category = category,
    memberId = userId,
    parameterState = urlQueryParams,
    displayState = displayValues,
    promotionName = promotion,
    title = title,
    categoryPath = categoryPath,
    imagePath = image,
    dateModified = createdAt
)

/**
 * A search from the home feed's recent searches. Its query string becomes the parameter state, so
 * it runs again as a stored search does; the feed's position and id are not kept.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RecentSearch(
    position: Int,
    title: String,
    url: String,
    id: String,
    apiVersion: Int
): RecentSearch<SearchResponse> = StandardRecentSearch(
    parameterState = queryToState(url),
    displayState = HashMap(),
    title = title,
    searchString = url,
    searchApi = apiVersion
)

/**
 * "a=1&b=x%20y" as a=1, b="x y"; a pair without "=" keeps an empty value.
 */
private fun queryToState(query: String): HashMap<String, String> {
    val state = HashMap<String, String>()
    query.substringAfter('?').split('&').filter { it.isNotEmpty() }.forEach { pair ->
        state[URLDecoder.decode(pair.substringBefore('='), "UTF-8")] =
            URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
    }
    return state
}
