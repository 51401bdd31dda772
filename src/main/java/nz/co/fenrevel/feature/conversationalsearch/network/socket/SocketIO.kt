/*
 * Narrow contract for a socket: register listeners, emit either with an acknowledgement callback
 * or with one JSON payload, check the connection, connect and disconnect.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket

import io.socket.client.Ack
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Minimal Socket.IO client interface.
 */
public interface SocketIO {
    public fun on(event: String, listener: Emitter.Listener)

    public fun emit(event: String, args: Array<Any>, ack: Ack)

    public fun emit(event: String, payload: JSONObject)

    public fun connected(): Boolean

    public fun connect()

    public fun disconnect()
}
