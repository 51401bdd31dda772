package nz.co.fenrevel.watchlist.creationprompt.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Stores what the watchlist creation prompt needs across sessions: how many times it was shown on
 * a share, and whether the member has created a watchlist.
 */
@Instrumented
class WatchlistCreationPromptPreferences(private val appPreferences: AppPreferences) {

    suspend fun getShareCount(): Int =
        appPreferences.getValueFlow(KEY_SHARE_COUNT, 0).first() ?: 0

    suspend fun setShareCount(count: Int) {
        appPreferences.setValue(KEY_SHARE_COUNT, count)
    }

    suspend fun isWatchlistCreated(): Boolean =
        appPreferences.getValueFlow(KEY_WATCHLIST_CREATED, false).first() ?: false

    suspend fun setWatchlistCreated(created: Boolean) {
        appPreferences.setValue(KEY_WATCHLIST_CREATED, created)
    }

    @Instrumented
    companion object {
        val KEY_SHARE_COUNT = intPreferencesKey("WATCHLIST_CREATION_PROMPT_SHARE_COUNT")
        val KEY_WATCHLIST_CREATED = booleanPreferencesKey("WATCHLIST_CREATION_PROMPT_WATCHLIST_CREATED")
    }
}
