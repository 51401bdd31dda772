/*
 * Handles lifecycle channel results inside the select loop, passing each started flag to the
 * wrapped handler.
 */
package nz.co.fenrevel.chassis.extensions

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.jvm.internal.Ref

class FlowWhenStartedOnLifecycleReceive(
    private val onReceive: suspend (Boolean) -> Any?,
    private val flowChannel: ReceiveChannel<Any?>,
    private val isClosed: Ref.BooleanRef,
    private val nullValue: Any
) : suspend (ChannelResult<Boolean>) -> Any? {
    override suspend fun invoke(channelResult: ChannelResult<Boolean>): Any? {
        // A closed lifecycle channel ends collection: the upstream producer is cancelled, and the
        // loop sees the flag on its next pass.
        if (channelResult.isClosed) {
            flowChannel.cancel()
            isClosed.element = true
            return nullValue
        }
        return onReceive(channelResult.getOrThrow())
    }
}
