package nz.co.fenrevel.propertylistingdetails.propertyenquiry.util

import androidx.collection.LruCache

import io.reactivex.Observable

/**
 * Holds the property enquiry's pending requests, at most 20 observables keyed by string; once
 * full, the least recently used entry is evicted.
 */
class PropertyEnquiryObservableCache {

    private val cache = LruCache<String, Observable<*>>(20)

    fun cache(key: String, observable: Observable<*>) {
        cache.put(key, observable)
    }

    // Retrieving an entry also removes it from the cache
    fun <K> retrieve(key: String): Observable<K>? {
        return cache.remove(key) as? Observable<K>
    }

    fun remove(key: String): Boolean {
        return cache.remove(key) != null
    }
}
