package io.ktor.client.plugins.observer

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import kotlinx.coroutines.launch

/**
 * This client plugin passes received responses that match [ResponseObserverConfig.filter]
 * to the [ResponseObserverConfig.responseHandler].
 */
public val ResponseObserver: ClientPlugin<ResponseObserverConfig> = createClientPlugin(
    "ResponseObserver",
    ::ResponseObserverConfig
) {
    val responseHandler = pluginConfig.responseHandler
    val filter = pluginConfig.filter

    // A null filter passes every response; only a false result skips it.
    on(AfterReceiveHook) { response ->
        if (filter?.invoke(response.call) == false) return@on

        // Launched on the client, so the hook never waits for the handler.
        client.launch {
            responseHandler(response)
        }
    }
}
