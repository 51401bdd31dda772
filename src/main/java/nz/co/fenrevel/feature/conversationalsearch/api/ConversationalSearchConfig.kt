package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Where the conversational search socket connects, supplied by the app.
 */
interface ConversationalSearchConfig {
    val apiBaseUrl: String
}
