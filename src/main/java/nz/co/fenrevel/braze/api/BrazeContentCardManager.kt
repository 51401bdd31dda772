/*
 * Contract for content cards: asking for a refresh, checking whether the local card cache is
 * empty, and fetching cards for a view id, bounded by cardLimit.
 */
package nz.co.fenrevel.braze.api

import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BrazeContentCardManager {
    fun requestContentCardRefresh()
    fun isBrazeContentCardCacheEmpty(): Boolean
    fun getContentCards(viewId: String, cardLimit: Int): List<Card>
}
