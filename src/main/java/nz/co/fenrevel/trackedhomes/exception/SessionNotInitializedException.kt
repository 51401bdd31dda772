package nz.co.fenrevel.trackedhomes.exception

/**
 * Tracked homes belong to a member: loading them with no logged-in session fails with this, and
 * the screen shows the logged-out prompt instead of the retry card.
 */
class SessionNotInitializedException : IllegalStateException("No member session")
