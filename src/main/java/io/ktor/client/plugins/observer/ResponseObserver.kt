package io.ktor.client.plugins.observer

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.split
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.launch

/**
 * This client plugin passes received responses that match [ResponseObserverConfig.filter]
 * to the [ResponseObserverConfig.responseHandler].
 */
@OptIn(InternalAPI::class)
public val ResponseObserver: ClientPlugin<ResponseObserverConfig> = createClientPlugin(
    "ResponseObserver",
    ::ResponseObserverConfig
) {
    val responseHandler = pluginConfig.responseHandler
    val filter = pluginConfig.filter

    // A null filter passes every response; only a false result skips it.
    on(AfterReceiveHook) { response ->
        if (filter?.invoke(response.call) == false) return@on

        // The body can be read once, so the handler gets its own copy of it and the pipeline
        // goes on with the other.
        val (observedContent, responseContent) = response.rawContent.split(response)

        // Launched on the client, so the hook never waits for the handler.
        client.launch {
            try {
                responseHandler(response.call.wrapWithContent(observedContent).response)
            } finally {
                observedContent.discard()
            }
        }

        proceedWith(response.call.wrapWithContent(responseContent).response)
    }
}
