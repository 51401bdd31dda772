package nz.co.fenrevel.platform.propertytrackhome

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions

/**
 * Keeps the home suggestions for the session, so they are fetched once.
 */
class TrackSuggestionsCache {

    private val mutex = Mutex()
    private var suggestions: TrackedHomeSuggestions? = null

    /**
     * Replaces the cached suggestions with what [update] makes of them, one update at a time, and
     * returns the new value.
     */
    suspend fun getAndSet(update: suspend (TrackedHomeSuggestions?) -> TrackedHomeSuggestions?): TrackedHomeSuggestions? =
        mutex.withLock {
            update(suggestions).also { suggestions = it }
        }
}
