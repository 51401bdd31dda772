package nz.co.fenrevel.chassis.extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select
import kotlin.jvm.internal.Ref

// This is the function that handles the actual collection of the source flow
internal class FlowWhenStartedCollector(
    private val owner: LifecycleOwner,
    private val collector: FlowCollector<Any?>,
    private val thisFlow: Flow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val startedChannel = startedChannel(owner.lifecycle)
        val flowChannel = coroutineScope.produce {
            thisFlow.collect { send(it) }
        }

        // Sentinel meaning "nothing to emit"
        var nullValue: Any = Any()
        // Stays null until the first lifecycle value arrives; read as not started.
        val started = Ref.ObjectRef<Boolean?>()

        val flowResult = Ref.ObjectRef<Any?>().apply {
            element = nullValue
        }

        // This whole structure is used so that we can listen for both the lifecycle and items from the upstream flow.
        //
        // The latest item from the flow is cached, so that it can be sent to the collector as soon as the lifecycle
        // is started, or right away when a new item arrives while already started.
        val isClosed = Ref.BooleanRef()

        // Each pass handles exactly one event, either a lifecycle change or an upstream item.
        while (true) {
            // Set by either receive handler when its channel closes, so either source ending stops
            // collection.
            if (isClosed.element) break

            val result = select<Any?> {
                startedChannel.onReceiveCatching(
                    FlowWhenStartedOnLifecycleReceive(FlowWhenStartedLifecycleResult(started, flowResult, nullValue), flowChannel, isClosed, nullValue)
                )

                flowChannel.onReceiveCatching(
                    FlowWhenStartedOnUpstreamReceive(FlowWhenStartedUpstreamResult(flowResult, started, nullValue), isClosed, nullValue)
                )
            }

            // The sentinel marks a pass with nothing to emit, such as a stop or an item cached
            // while stopped.
            if (result != nullValue) {
                // An item cached while stopped is emitted again on every later start, so it can
                // repeat.
                collector.emit(result)
            }
        }
    }
}
