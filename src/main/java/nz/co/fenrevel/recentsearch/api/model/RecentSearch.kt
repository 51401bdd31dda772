package nz.co.fenrevel.recentsearch.api.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A search the member ran, kept so it can be shown and run again; T is the type of the response
 * the search returns. Subclasses say how a search is favourited.
 */
@Instrumented
abstract class RecentSearch<T>(
    open var id: Int? = null,
    open val category: String? = null,
    open val memberId: String? = null,
    open var parameterState: HashMap<String, String>,
    open var displayState: HashMap<String, String>,
    open val title: String = "",
    open val categoryPath: String? = null,
    open var dateModified: Long = 0L
) : Parcelable {

    abstract var favouriteId: String?

    /**
     * The promotion the search was made from; only searches made through the search API have one.
     */
    open val promotionName: String?
        get() = null

    abstract val isFavourite: Boolean

    /**
     * The response last fetched for this search (a T, typed loosely as callers set it through
     * RecentSearch<*>); null until fetched, and set back to null to have
     * it fetched again.
     */
    var searchResponse: Any? = null

    /**
     * The file of the image an image search was made from; null for other searches.
     */
    var imageFilePath: String? = null

    /**
     * A Koru search carries the "Koru" key in its parameter state (see KoruRecentSearch and how
     * FenreVelRecentSearchManager rebuilds stored searches).
     */
    val isKoruSearch: Boolean
        get() = parameterState.containsKey("Koru")

    /**
     * Only the presence of the "search_string" key counts, as in the database model's RecentSearch;
     * an empty value still makes this a keyword search.
     */
    val isKeywordSearch: Boolean
        get() = parameterState.containsKey("search_string")

    /**
     * An image search is one made from a photo, so it keeps the photo's file.
     */
    val isImageSearch: Boolean
        get() = imageFilePath != null

    /**
     * Whether the search's category is a leaf of the category tree; only searches made through the
     * search API know it.
     */
    open val isInLeafCategory: Boolean
        get() = false

    /**
     * The label the member gave the search when favouriting it, carried by the fetched response.
     */
    open val favouriteLabel: String?
        get() = null

    fun hasResponseData(): Boolean = searchResponse != null
}
