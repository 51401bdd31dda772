/*
 * Adapts the Socket.IO library's Socket to the SocketIO interface. The default SocketFactory opens
 * each socket through IO.socket with the given options and wraps it. Each interface method
 * forwards one-to-one to the wrapped Socket, and no state is kept here.
 */
@file:JvmName("SocketIOKt")

package nz.co.fenrevel.feature.conversationalsearch.network.socket

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Creates a default [SocketFactory] that uses the Socket.IO client.
 */
public fun defaultSocketFactory(): SocketFactory = SocketFactory { uri, options ->
    IO.socket(uri, options).asSocketIO()
}

/**
 * The qualified this@asSocketIO points at the receiving Socket, so each call reaches the library
 * rather than recursing into the anonymous object's own method of the same name.
 */
public fun Socket.asSocketIO(): SocketIO =
    object : SocketIO {
        override fun on(event: String, listener: Emitter.Listener) {
            this@asSocketIO.on(event, listener)
        }

        override fun emit(event: String, args: Array<Any>, ack: Ack) {
            this@asSocketIO.emit(event, args, ack)
        }

        override fun emit(event: String, payload: JSONObject) {
            this@asSocketIO.emit(event, payload)
        }

        override fun connected(): Boolean = this@asSocketIO.connected()

        override fun connect() {
            this@asSocketIO.connect()
        }

        override fun disconnect() {
            this@asSocketIO.disconnect()
        }
    }
