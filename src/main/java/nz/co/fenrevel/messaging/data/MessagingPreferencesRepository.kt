package nz.co.fenrevel.messaging.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The messaging feature's stored values, as the debug view shows them.
 */
class MessagingPreferencesRepository(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * When the messaging user was last created, in milliseconds since the epoch; 0 when never.
     */
    fun getLastTimeCreateUser(): Long = preferences.getLong(KEY_LAST_TIME_CREATE_USER, 0L)

    private companion object {
        const val PREFERENCES_NAME = "messaging_preferences"
        const val KEY_LAST_TIME_CREATE_USER = "last_time_create_user"
    }
}
