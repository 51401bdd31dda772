/*
 * Params of the initialize request, nesting the block type list.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InitializeSessionParams(
    val capabilities: InitializeSessionCapabilities,
)
