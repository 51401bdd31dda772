/*
 * Params of message/send: the member's message as blocks, e.g. one PlainText.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block

@Serializable
data class SendMessageParams(
    val message: List<Block>,
)
