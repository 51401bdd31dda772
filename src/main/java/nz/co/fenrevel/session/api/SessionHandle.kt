package nz.co.fenrevel.session.api

/**
 * Ends the current session (logs the member out).
 */
interface SessionHandle {
    /**
     * @param forcedLogout whether the session ends because the member was forced to log out
     */
    suspend fun endSession(forcedLogout: Boolean)
}
