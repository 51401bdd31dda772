/*
 * A cold Flow wrapper that routes upstream states through DraftVersionFilterCollector, so only
 * states with a positive draftVersion reach downstream; each collect call collects upstream anew.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellState

@Instrumented
class DraftVersionFilter(private val upstreamFlow: Flow<KoruSellState>) : Flow<KoruSellState> {
    override suspend fun collect(collector: FlowCollector<KoruSellState>) {
        upstreamFlow.collect(DraftVersionFilterCollector(collector))
    }
}
