package nz.co.fenrevel.fenrevel.manager

/**
 * Ends the current session/user logout
 */
interface SessionHandle {
    /**
     * End the current session
     * @param forcedLogout Whether the session is being ended by a forced logout
     */
    suspend fun endSession(forcedLogout: Boolean)
}
