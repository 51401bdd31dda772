/*
 * Relays navigation events from emitters to a view on the main dispatcher, collecting them only
 * while the subscribing lifecycle owner's scope is alive.
 */
package nz.co.fenrevel.koru.listingdetails.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@Instrumented
class NavigationEventStore {
    /**
     * With no buffer, send suspends until a collector receives the event, so emitting before
     * subscribe waits rather than dropping it.
     */
    private val channel = Channel<NavigationEvent>()
    /**
     * receiveAsFlow does not copy elements to every collector, so with several subscribers each
     * event reaches only one.
     */
    private val flow: Flow<NavigationEvent> = channel.receiveAsFlow()

    suspend fun emit(event: NavigationEvent) {
        withContext(Dispatchers.Main.immediate) {
            channel.send(event)
        }
    }

    fun subscribe(
        viewLifecycleOwner: LifecycleOwner,
        handleUIEvent: suspend (NavigationEvent) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            flow.onEach(handleUIEvent).launchIn(this)
        }
    }
}
