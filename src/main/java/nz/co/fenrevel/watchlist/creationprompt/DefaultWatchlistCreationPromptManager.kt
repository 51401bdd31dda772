/*
 * Decides whether the watchlist creation prompt should be shown, and records share attempts and
 * watchlist creations in the repository. The suspend methods do the work. The overloads that take
 * a scope launch those methods for callers that cannot suspend.
 */
package nz.co.fenrevel.watchlist.creationprompt

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository

/**
 * Default implementation of [WatchlistCreationPromptManager] that determines if the watchlist
 * creation prompt should be shown, delegating to the repository once the session is initialised.
 */
@Instrumented
class DefaultWatchlistCreationPromptManager(
    private val repository: WatchlistCreationPromptRepository,
    private val sessionManager: SessionManager,
) : WatchlistCreationPromptManager {

    override suspend fun shouldShowCreationPrompt(): Boolean {
        // Returns false before memberId is read, so the repository is only asked once the session
        // is initialised.
        if (!sessionManager.isSessionInitialised) {
            return false
        }
        val memberId = sessionManager.memberId
        return repository.shouldShowCreationPrompt(memberId)
    }

    override suspend fun recordShareAttempt() {
        repository.incrementShareCount()
    }

    override suspend fun recordWatchlistCreated() {
        repository.recordWatchlistCreated()
    }

    override fun shouldShowCreationPrompt(scope: CoroutineScope, onResult: (Boolean) -> Unit) {
        // onResult runs inside the launched coroutine, on the scope's dispatcher, so the caller
        // does not get the answer synchronously.
        scope.launch {
            onResult(shouldShowCreationPrompt())
        }
    }

    override fun recordShareAttempt(scope: CoroutineScope) {
        // Fire-and-forget: this may return before the count is incremented.
        scope.launch {
            recordShareAttempt()
        }
    }
}
