package nz.co.fenrevel.wrapper.auth.token

/**
 * Provides the access token for a request, refreshing it first when it has expired.
 */
interface TokenProvider {

    /** The access token, or null when there is none to send; the tag ties log lines together. */
    suspend fun getAccessToken(tag: String): String?
}
