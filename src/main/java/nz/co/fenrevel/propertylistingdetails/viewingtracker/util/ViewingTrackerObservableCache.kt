/*
 * Holds up to 20 Observables keyed by string, dropping the least recently used entry first.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.util

import androidx.collection.LruCache

import io.reactivex.Observable

class ViewingTrackerObservableCache {

    /**
     * With LruCache's default sizing, each entry counts as one, so 20 is an entry limit.
     */
    private val cache = LruCache<String, Observable<*>>(20)

    fun cache(key: String, observable: Observable<*>) {
        cache.put(key, observable)
    }

    // Retrieving an entry also removes it from the cache
    fun <K> retrieve(key: String): Observable<K>? {
        return cache.remove(key) as? Observable<K>
    }

    /**
     * Returns true only if the key had an entry.
     */
    fun remove(key: String): Boolean {
        return cache.remove(key) != null
    }

    companion object
}
