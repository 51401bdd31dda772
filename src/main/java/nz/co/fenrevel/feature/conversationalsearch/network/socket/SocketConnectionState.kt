/*
 * Sealed set of connection states: three fixed objects, plus Error, which carries a message
 * string.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.socket

public sealed class SocketConnectionState {
    public data object Connected : SocketConnectionState()

    public data object Connecting : SocketConnectionState()

    public data object Disconnected : SocketConnectionState()

    public data class Error(
        val message: String
    ) : SocketConnectionState()
}
