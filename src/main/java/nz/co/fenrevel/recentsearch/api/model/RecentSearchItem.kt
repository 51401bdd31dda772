/*
 * Immutable data holders for a recent search entry: the outer item carries the search's identity,
 * favourite notification frequencies and display data, with nested types for seller details,
 * applied refinements and breadcrumbs. As data classes, their equality, hashCode, copy and
 * toString all come from constructor values, and isSearchResponseFetched is false when omitted.
 */
package nz.co.fenrevel.recentsearch.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

@Suppress("LongParameterList")
@Instrumented
data class RecentSearchItem(
    val areaOfBusiness: Int,
    val keywords: String?,
    val canonicalPath: String?,
    val categoryName: String?,
    val title: String?,
    val id: String,
    val seller: RecentSearchSellerInfo?,
    val searchApi: Int,
    val favouriteId: String?,
    val favouriteFrequency: EmailFrequency,
    val favouritePushFrequency: PushFrequency,
    val searchString: String?,
    val refinements: List<RecentSearchRefinement>,
    val breadcrumbs: List<RecentSearchBreadcrumb>,
    val imageUrl: String?,

    val isSearchResponseFetched: Boolean = false

) {
    /**
     * Every property is private, so callers can build, compare and print a seller but cannot read
     * any single field.
     */
    @Instrumented
    data class RecentSearchSellerInfo(
        private val memberId: Int?,
        private val isTopSeller: Boolean?,
        private val uniqueNegative: Int?,
        private val dateJoined: String?,
        private val isAuthenticated: Boolean?,
        private val uniquePositive: Int?,
        private val feedbackCount: Int?,
        private val isAddressVerified: Boolean?,
        private val isDealer: Boolean?,
        private val isInTrade: Boolean?,
        private val nickname: String?,
        private val dateAddressVerified: String?
    )

    /**
     * Holds display text only, and either part may be null.
     */
    @Instrumented
    data class RecentSearchRefinement(
        val displayValue: String?,
        val displayName: String?
    )

    /**
     * The two path fields are private, so only the display name, value and name are readable from
     * outside.
     */
    @Instrumented
    data class RecentSearchBreadcrumb(
        private val canonicalPathFragment: String?,
        val displayName: String?,
        private val canonicalPath: String?,
        val value: String?,
        val name: String?
    )
}
