package nz.co.fenrevel.chassis.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Emits the receiver's items only while [owner] is at least started; the latest item that came
 * while stopped is emitted when it starts again. Ends when [owner] is destroyed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.flowWhenStarted(owner: LifecycleOwner): Flow<T> = flow {
    coroutineScope {
        FlowWhenStartedCollector(owner, this@flow as FlowCollector<Any?>, this@flowWhenStarted as Flow<Any?>)(this)
    }
}

/**
 * Collects the receiver in [owner]'s scope while it is started, cancelling the [action] still
 * running for an older item when a newer one comes.
 */
fun <T> Flow<T>.collectLatestLifecycleAware(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        flowWhenStarted(owner).collectLatest(action)
    }

/**
 * Sends whether [lifecycle] is at least started each time that changes (its start and its stop), and closes once
 * it is destroyed.
 * Call on the main thread.
 */
internal fun startedChannel(lifecycle: Lifecycle): ReceiveChannel<Boolean> {
    val channel = Channel<Boolean>(Channel.CONFLATED)
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        channel.close()
        return channel
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                channel.close()
            } else if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
                channel.trySend(event == Lifecycle.Event.ON_START)
            }
        }
    })
    return channel
}
