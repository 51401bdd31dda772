package nz.co.fenrevel.session.api

import androidx.activity.ComponentActivity

/**
 * Logs the member out: ends the session, then tells the caller; and reloads the open screens for
 * the logged-out state.
 */
interface SessionLogoutHandler {

    fun endSession(onSessionEnded: () -> Unit)

    fun reloadActivitiesOnLogout(activity: ComponentActivity)
}
