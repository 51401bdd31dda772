/*
 * Declares how callers get ad targeting for one listing or for a search, each delivered once as a
 * Single.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.targeting

import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

interface TargetingRepository {
    fun getListingTargeting(listingId: String): Single<AdTargetingResponse>
    fun getSearchTargeting(
        categoryId: String,
        queryMap: Map<String, Any?>
    ): Single<AdTargetingResponse>
}
