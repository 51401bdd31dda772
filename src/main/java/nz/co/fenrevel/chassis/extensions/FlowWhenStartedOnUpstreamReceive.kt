/*
 * Handles upstream channel results inside the select loop, forwarding each item to the wrapped
 * handler.
 */
package nz.co.fenrevel.chassis.extensions

import kotlinx.coroutines.channels.ChannelResult
import kotlin.jvm.internal.Ref

class FlowWhenStartedOnUpstreamReceive(
    private val onReceive: suspend (Any?) -> Any?,
    private val isClosed: Ref.BooleanRef,
    private val nullValue: Any
) : suspend (ChannelResult<Any?>) -> Any? {
    override suspend fun invoke(channelResult: ChannelResult<Any?>): Any? {
        // Upstream completion raises the closed flag, so any item still cached while stopped is
        // never emitted.
        if (channelResult.isClosed) {
            isClosed.element = true
            return nullValue
        }
        return onReceive(channelResult.getOrThrow())
    }
}
