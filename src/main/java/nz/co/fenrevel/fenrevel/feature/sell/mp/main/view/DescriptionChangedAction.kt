/*
 * Adapts a MarketplaceSellViewModel to a String callback; each invoke passes the description text,
 * including an empty string, unchanged to onDescriptionChanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class DescriptionChangedAction(private val receiver: MarketplaceSellViewModel) :
    Function1<String, Unit> {
    override fun invoke(description: String) = receiver.onDescriptionChanged(description)
}
