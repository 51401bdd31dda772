/*
 * Keeps up to 10 related-listing stripe results in memory, in least-recently-used order, keyed by
 * cache type plus listing or dealer. Callers read with get and store with put. The whole cache is
 * emptied when the app is told memory is moderate or running low.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import android.content.ComponentCallbacks2
import android.util.LruCache

import io.reactivex.Observable

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Listing

class RelatedListingsCache(trimMemoryCallback: Observable<Int>) {
    /**
     * LruCache here uses its default entry size of 1, so 10 is a count of entries.
     */
    private val cache = LruCache<String, CacheEntry>(10)

    init {
        trimMemoryCallback.subscribe { trimMemory(it) }
    }

    /**
     * A key looks like "SIMILAR_<listingId>". For DEALERS it uses the autobase customer id when
     * one exists, so listings from the same dealer share one entry.
     */
    private fun getCacheKey(type: RelatedListingsCacheType, listing: Listing) = "${type}_${
        when (type) {
            RelatedListingsCacheType.DEALERS -> MotorsListingUtil.getAutobaseCustomerID(listing) ?: listing.listingId
            else -> listing.listingId
        }
    }"

    /**
     * Returns null on a miss.
     */
    fun get(type: RelatedListingsCacheType, listing: Listing) = cache.get(getCacheKey(type, listing))?.items

    fun put(type: RelatedListingsCacheType, listing: Listing, items: List<SearchStripeContent.SearchStripeListing>) {
        cache.put(getCacheKey(type, listing), CacheEntry(items))
    }

    private fun trimMemory(level: Int) {
        // Only these two trim levels evict, and all other levels leave the cache as it is.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE)
            cache.evictAll()
    }

    private class CacheEntry(val items: List<SearchStripeContent.SearchStripeListing>)
}
