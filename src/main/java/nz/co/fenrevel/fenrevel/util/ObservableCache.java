package nz.co.fenrevel.fenrevel.util;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import io.reactivex.Observable;

/**
 * Utility class for caching and delivering Observables
 */
public class ObservableCache {
    /** Holds at most 20 observables, evicting the least recently used ones first */
    private final LruCache<String, Observable> cache = new LruCache<>(20);

    /**
     * Replaces any observable already stored under this key and marks it most recently used.
     */
    public void cache(@NonNull String key, @NonNull Observable observable) {
        cache.put(key, observable);
    }

    @SuppressWarnings("unchecked")
    public <K> Observable<K> get(@NonNull String key) {
        // The cast is unchecked: a key cached with another element type returns without error
        // here, and the mismatch only fails later as a ClassCastException when items are used.
        // Returns null when absent.
        return (Observable<K>) cache.get(key);
    }

    /**
     * Gets an observable from the cache and removes it from the cache
     * @param key The key to use to get the observable
     * @param <K> The type of the observable
     * @return The observable from the cache
     */
    @SuppressWarnings("unchecked")
    public <K> Observable<K> retrieve(@NonNull String key) {
        // Returns null when nothing is cached under the key.
        return (Observable<K>) cache.remove(key);
    }

    /**
     * Removes an observable from the cache
     * @param key The key to use to remove the observable
     * @return Whether an observable was removed from the cache
     */
    public boolean remove(@NonNull String key) {
        return cache.remove(key) != null;
    }
}
