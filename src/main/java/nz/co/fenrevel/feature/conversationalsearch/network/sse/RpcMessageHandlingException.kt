package nz.co.fenrevel.feature.conversationalsearch.network.sse

/**
 * An event of the stream that could not be read, with the conversation and, once the envelope was
 * read, the method it carried.
 */
internal class RpcMessageHandlingException(
    cause: Throwable,
    val conversationId: String,
    val method: String? = null,
) : Exception(
    "Failed to handle SSE event" + (method?.let { " $it" } ?: "") + " for conversation $conversationId",
    cause
)
