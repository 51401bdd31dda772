/*
 * Network model of a recent search, read by Jackson. Every field is nullable with a null default,
 * so a key the response lacks stays null and the repository decides the fallback. The two
 * frequency fields go through their own deserializers instead of plain enum mapping. The nested
 * classes mirror the nested seller, refinement and breadcrumb objects.
 */
package nz.co.fenrevel.recentsearch.network.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.EmailFrequencyDeserializer
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.PushFrequencyDeserializer

/**
 * One recent search as the API sends it (upper camel case keys, read through the fields).
 */
internal class RecentSearchResponse(
    val id: String? = null,
    val areaOfBusiness: Int? = null,
    val keywords: String? = null,
    val canonicalPath: String? = null,
    val categoryName: String? = null,
    val title: String? = null,
    val seller: Seller? = null,
    val searchApi: Int? = null,
    val favouriteId: String? = null,
    @JsonDeserialize(using = EmailFrequencyDeserializer::class)
    val favouriteFrequency: EmailFrequency? = null,
    @JsonDeserialize(using = PushFrequencyDeserializer::class)
    val favouritePushFrequency: PushFrequency? = null,
    val searchString: String? = null,
    val refinements: List<Refinement>? = null,
    val breadcrumbs: List<Breadcrumb>? = null,
    val imageUrl: String? = null,
) {
    /**
     * Copied field by field, positionally, into RecentSearchItem.RecentSearchSellerInfo. All
     * fields, including the flags, stay nullable.
     */
    internal class Seller(
        val memberId: Int? = null,
        val isTopSeller: Boolean? = null,
        val uniqueNegative: Int? = null,
        val dateJoined: String? = null,
        val isAuthenticated: Boolean? = null,
        val uniquePositive: Int? = null,
        val feedbackCount: Int? = null,
        val isAddressVerified: Boolean? = null,
        val isDealer: Boolean? = null,
        val isInTrade: Boolean? = null,
        val nickname: String? = null,
        val dateAddressVerified: String? = null,
    )

    /**
     * Each refinement becomes a RecentSearchRefinement, with its value first and then its name.
     */
    internal class Refinement(
        val displayValue: String? = null,
        val displayName: String? = null,
    )

    /**
     * Becomes a RecentSearchBreadcrumb in the same field order as declared here.
     */
    internal class Breadcrumb(
        val canonicalPathFragment: String? = null,
        val displayName: String? = null,
        val canonicalPath: String? = null,
        val value: String? = null,
        val name: String? = null,
    )
}
