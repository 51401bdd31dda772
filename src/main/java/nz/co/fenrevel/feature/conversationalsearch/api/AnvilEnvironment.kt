package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * The server that conversational search talks to.
 */
interface AnvilEnvironment {
    /** Base URL of the conversational search API. */
    val url: String
}
