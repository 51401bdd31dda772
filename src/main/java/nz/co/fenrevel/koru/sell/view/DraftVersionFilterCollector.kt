/*
 * Forwards a sell state to the downstream collector only when its draftVersion is above zero.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
class DraftVersionFilterCollector<T>(private val downstreamCollector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Version 0 or below is dropped and version 1 is forwarded; a value that is not a
        // KoruSellState fails this cast.
        if ((value as KoruSellState).draftVersion > 0) {
            downstreamCollector.emit(value)
        }
    }
}
