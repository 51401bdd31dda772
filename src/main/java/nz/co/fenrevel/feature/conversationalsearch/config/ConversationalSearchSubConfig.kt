package nz.co.fenrevel.feature.conversationalsearch.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * Remote switch for conversational search; off unless the remote config turns it on.
 */
@Instrumented
class ConversationalSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent), ConversationalSearchConfig {
    override val group = "Conversational Search"

    private val enabled by config(
        key = "conversational_search_enabled",
        default = false,
        title = "Enable conversational search",
        description = "Shows the conversational search assistant"
    )

    fun isEnabled(): Boolean = enabled

    /** The assistant's server while the switch is on, else empty (the assistant is not offered). */
    override val apiBaseUrl: String
        get() = if (enabled) ConversationalSearchInternalModule.ANVIL_URL else ""
}
