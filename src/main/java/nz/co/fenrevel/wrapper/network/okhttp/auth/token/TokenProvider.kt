package nz.co.fenrevel.wrapper.network.okhttp.auth.token

/**
 * Implementer of this interface provides an access token for a
 * request (optionally) refreshing the token if the current one is expired
 */
internal interface TokenProvider {

    /**
     * Retrieves an access token (refresh it if needed)
     */
    suspend fun getAccessToken(tag: String): String?
}
