/*
 * Defines the closed set of store navigation targets, each case carrying the data its destination
 * needs, so `when` checks over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

sealed class StoreNavigationEvent {
    data class ListingDetail(val listing: Listing): StoreNavigationEvent()
    data class StoreSearch(val memberId: Int, val nickname: String): StoreNavigationEvent()
    data class SeeAll(val searchParams: Map<String, String>): StoreNavigationEvent()
    /**
     * `storePages` is nullable, so this event may arrive with no page list at all.
     */
    data class AboutStore(
            val member: Member,
            val storePages: List<StorePage>?
    ): StoreNavigationEvent()
}
