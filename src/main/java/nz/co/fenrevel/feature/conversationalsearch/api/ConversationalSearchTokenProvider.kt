package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Implementations may suspend while fetching; callers must handle a null token.
 */
public interface ConversationalSearchTokenProvider {
    /**
     * Fetches an access token, or null if none is available.
     */
    public suspend fun getToken(): String?
}
