package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.Serializable

/**
 * A message of a conversation: who wrote it, its blocks, and whether it is still being streamed.
 * Footer cards are shown under the message once it is complete.
 */
@Serializable
data class Message(
    val id: String,
    val conversationId: String,
    val author: Author,
    val blocks: List<Block> = emptyList(),
    val state: MessageState,
    val footerCards: List<Block> = emptyList(),
)
