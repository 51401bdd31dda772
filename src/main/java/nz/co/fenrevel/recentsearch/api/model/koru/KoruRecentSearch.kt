package nz.co.fenrevel.recentsearch.api.model.koru

import androidx.annotation.Keep
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

/**
 * Concrete class implementation of RecentSearch for a SearchResult within Koru.
 */
@Keep
@Instrumented
@Parcelize
class KoruRecentSearch(
    override var id: Int? = null,
    override val category: String? = null,
    override val memberId: String? = null,
    override var parameterState: HashMap<String, String>,
    override var displayState: HashMap<String, String>,
    override val title: String = "",
    override val categoryPath: String? = null,
    override var dateModified: Long = 0L
) : RecentSearch<KoruRecentSearchResponse>(
    id,
    category,
    memberId,
    parameterState,
    displayState,
    title = title,
    categoryPath = categoryPath,
    dateModified = dateModified
) {
    /**
     * Favourites are not supported for Koru searches: reads always return null and writes are
     * discarded.
     */
    override var favouriteId: String?
        get() = null
        set(value) {}

    /**
     * Always false, matching the favouriteId that is never stored.
     */
    override val isFavourite: Boolean
        get() = false

    /**
     * Read from the current parameter state on each access, so a URI added by the secondary
     * constructor is seen here.
     */
    @IgnoredOnParcel
    val koruSearchUri: String?
        get() = parameterState["search_uri"]

    /**
     * Creates a search dated now, storing the given Koru search URI in the parameter state.
     */
    constructor(
        searchUri: String?,
        category: String? = null,
        memberId: String? = null,
        parameterState: HashMap<String, String>,
        displayState: HashMap<String, String>,
        title: String = "",
        categoryPath: String? = null
    ) : this(
        category = category,
        memberId = memberId,
        parameterState = parameterState,
        displayState = displayState,
        title = title,
        categoryPath = categoryPath,
        dateModified = System.currentTimeMillis()
    ) {
        // With a null URI neither key is written, so the search carries no Koru marker.
        searchUri?.let {
            super.parameterState["search_uri"] = searchUri
            super.parameterState["Koru"] = "true"
        }
    }

    /**
     * Uses only the live URI, matching equals.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (koruSearchUri.hashCode())
        return result
    }

    /**
     * Equality rests only on the live "search_uri" entry; two searches both lacking it compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is KoruRecentSearch) {
            val otherKoruSearchUri = other.parameterState["search_uri"]
            return parameterState["search_uri"] == otherKoruSearchUri
        }

        return false
    }

    // region Parcelable override
    /**
     * Implementation from Parcelable interface.
     */
    override fun describeContents(): Int {
        return 0
    }
    // endregion
}
