/*
 * Builds a SocketIO from a URI and Socket.IO client options.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket

import io.socket.client.IO

public fun interface SocketFactory {
    public fun create(uri: String, options: IO.Options): SocketIO
}
