package nz.co.fenrevel.watchlist.api.creationprompt

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope

/**
 * Manager providing Watchlist creation prompt functionality.
 */
@Instrumented
interface WatchlistCreationPromptManager {

    /**
     * Checks whether the Watchlist creation prompt should be shown, i.e. whether the conditions for showing it are met.
     * @param scope the [CoroutineScope] to use to check visibility prior to display
     * @param onResult the callback for the visibility result
     */
    fun shouldShowCreationPrompt(scope: CoroutineScope, onResult: (isVisible: Boolean) -> Unit)

    /**
     * @see shouldShowCreationPrompt
     */
    suspend fun shouldShowCreationPrompt(): Boolean

    /**
     * Records the event of a share-to-List attempt toward the Watchlist creation prompt visibility conditions.
     * @param scope the [CoroutineScope] to use to store its occurence
     */
    fun recordShareAttempt(scope: CoroutineScope)

    /**
     * @see recordShareAttempt
     */
    suspend fun recordShareAttempt()

    /**
     * Records the event of the Watchlist being created toward the Watchlist creation prompt visibility conditions.
     */
    suspend fun recordWatchlistCreated()
}
