package nz.co.fenrevel.session.preferences

import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.wrapper.model.Summary

/**
 * What the session manager keeps between launches: the member's nickname and last summary. Writes
 * are started on the IO dispatcher and not awaited; a failed write is logged.
 */
@Instrumented
class SessionManagerPreferences(
    private val appPreferences: AppPreferences,
    private val clearSecurePreferences: suspend () -> Unit,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) {

    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher + CoroutineExceptionHandler { _, throwable ->
            logger.logException(Log.WARN, TAG, "Session preferences write failed", throwable)
        }
    )

    private val summaryMutex = Mutex()

    fun setMemberNickname(nickname: String?) {
        scope.launch {
            if (nickname == null) {
                appPreferences.remove(KEY_MEMBER_NICKNAME)
            } else {
                appPreferences.setValue(KEY_MEMBER_NICKNAME, nickname)
            }
        }
    }

    fun clearMemberNickname() {
        scope.launch { appPreferences.remove(KEY_MEMBER_NICKNAME) }
    }

    fun setUserSummary(summary: Summary) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            summaryMutex.withLock { appPreferences.setObject(KEY_USER_SUMMARY, summary) }
        }
    }

    /**
     * The summary saved by [setUserSummary], or null when none is saved.
     */
    suspend fun getUserSummary(): Summary? = withContext(ioDispatcher) {
        appPreferences.getObject(KEY_USER_SUMMARY, Summary::class.java)
    }

    /**
     * Forgets the saved summary and clears the secure preferences of the member who logged out.
     */
    fun clearAllOnLogout() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            summaryMutex.withLock {
                appPreferences.remove(KEY_USER_SUMMARY)
                clearSecurePreferences()
            }
        }
    }

    private companion object {
        const val TAG = "SessionManagerPreferences"
        val KEY_MEMBER_NICKNAME = stringPreferencesKey("MEMBER_SUMMARY_NICKNAME")
        val KEY_USER_SUMMARY = stringPreferencesKey("user_summary")
    }
}
