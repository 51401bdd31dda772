package nz.co.fenrevel.session.api

import androidx.activity.ComponentActivity

/**
 * Logs the member out: ends the session, then tells the caller; and reloads the open screens for
 * the logged-out state.
 */
interface SessionLogoutHandler {

    fun endSession(onSessionEnded: () -> Unit)

    /**
     * Ends the session; the auth server logout runs only when [performAuthLogout] is true.
     */
    suspend fun endSession(performAuthLogout: Boolean)

    fun reloadActivitiesOnLogout(activity: ComponentActivity)
}
