package nz.co.fenrevel.shared.observable.cache;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import io.reactivex.Observable;

/**
 * Holds up to 20 observables by key, evicting the least recently used ones.
 */
public class ObservableCache {

    /**
     * Capacity counts entries, not bytes, because sizeOf is not overridden; the 21st put evicts
     * the least recently used key.
     */
    private final LruCache<String, Observable> cache = new LruCache<>(20);

    /**
     * Cache observable under the given key.
     *
     * @param key        - Identifier, used to identify the observable
     * @param observable - observable to add to cache
     */
    public void cache(@NonNull String key, @NonNull Observable observable) {
        // Putting under an existing key replaces the previous observable.
        cache.put(key, observable);
    }

    /**
     * Unchecked cast: the caller's K is never verified, so a wrong type fails later at use. A hit
     * also counts as recent use for eviction.
     */
    public <K> Observable<K> get(@NonNull String key) {
        return (Observable<K>) cache.get(key);
    }

    /**
     * Get observable associated with cacheKey. Removes key from map.
     *
     * @param cacheKey Identifier used to retrieve the cache
     * @param <K>      - Type of observable
     * @return observable. If cacheKey does not exist, method will return null
     */
    public <K> Observable<K> retrieve(@NonNull String cacheKey) {
        // Unlike get, this removes the entry, so a second call with the same key returns null.
        return (Observable<K>) cache.remove(cacheKey);
    }

    /**
     * Removes the observable associated with cacheKey
     *
     * @param cacheKey Identifier used to retrieve the cache
     * @return true if removed, false if didn't exist
     */
    public boolean remove(@NonNull String cacheKey) {
        // Returns false both for an unknown key and for one already evicted.
        return cache.remove(cacheKey) != null;
    }
}
