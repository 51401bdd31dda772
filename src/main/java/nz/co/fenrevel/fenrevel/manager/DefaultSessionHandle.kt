package nz.co.fenrevel.fenrevel.manager

/**
 * Handles ending the session. An auth server logout is performed unless the logout was forced.
 */
object DefaultSessionHandle : SessionHandle {
    /**
     * A forced logout skips the auth server logout, so the flag is inverted before being passed
     * on.
     */
    override suspend fun endSession(forcedLogout: Boolean) {
        SessionUtil.endSession(forcedLogout.not())
    }
}
