package nz.co.fenrevel.feature.conversationalsearch.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Local representation of a user message the app sent, kept until it is matched
 * with the server's copy. [serverMessageId] is set once the server id is known.
 */
@Instrumented
data class PendingMessage(
    val localId: String,
    val text: String,
    val serverMessageId: String? = null,
)
