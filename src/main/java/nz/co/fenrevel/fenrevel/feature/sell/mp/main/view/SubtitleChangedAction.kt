/*
 * Adapts a MarketplaceSellViewModel to a String callback; each invoke passes the subtitle text,
 * including an empty string, unchanged to onSubtitleChanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class SubtitleChangedAction(private val receiver: MarketplaceSellViewModel) :
    Function1<String, Unit> {
    override fun invoke(subtitle: String) = receiver.onSubtitleChanged(subtitle)
}
