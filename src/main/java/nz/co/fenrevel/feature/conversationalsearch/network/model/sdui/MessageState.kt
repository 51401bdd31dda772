package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message is pending while its blocks are still being streamed, then complete.
 */
@Serializable
enum class MessageState {
    @SerialName("pending")
    PENDING,

    @SerialName("complete")
    COMPLETE,
}
