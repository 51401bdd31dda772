package nz.co.fenrevel.watchlist.creationprompt.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

/**
 * Decides whether the watchlist creation prompt is shown on a share: share signposting must be on
 * for the member, shared watchlists on, no watchlist created yet, and the prompt shown fewer times
 * than the configured share threshold.
 */
@Instrumented
class WatchlistCreationPromptRepository(
    private val preferences: WatchlistCreationPromptPreferences,
    private val watchlistSubConfig: WatchlistSubConfig,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
) {

    suspend fun shouldShowCreationPrompt(memberId: String?): Boolean {
        if (!watchlistSubConfig.isShareSignpostingEnabled(memberId)) return false
        if (!watchlistCollectionsConfig.isSharedWatchlistEnabled) return false
        if (preferences.isWatchlistCreated()) return false
        return preferences.getShareCount() < watchlistSubConfig.shareSignpostingShareThreshold
    }

    suspend fun incrementShareCount() {
        preferences.setShareCount(preferences.getShareCount() + 1)
    }

    suspend fun recordWatchlistCreated() {
        preferences.setWatchlistCreated(true)
    }
}
