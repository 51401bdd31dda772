package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who wrote a message: the member, or the search agent answering. Wire names chosen here.
 */
@Serializable
sealed class Author {

    @Serializable
    @SerialName("member")
    data object Member : Author()

    @Serializable
    @SerialName("agent")
    data object Agent : Author()
}
