package nz.co.fenrevel.feature.conversationalsearch.network.model

import kotlinx.serialization.Serializable

/**
 * The block types the app can render, as one comma-separated list.
 */
@Serializable
data class InitializeSessionCapabilities(
    val blocks: String,
)
