package nz.co.fenrevel.fenrevel.manager

/**
 * Ends session without triggering an external logout
 */
object SkipLogoutSessionHandle : SessionHandle {
    override suspend fun endSession(forcedLogout: Boolean) {
        // Always skips the auth server logout, whatever the value of forcedLogout.
        SessionUtil.endSession(false)
    }
}
