/*
 * Unlike most of these adapters it wraps MarketplaceSellFragment, passing each string to its
 * openUrl.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class OpenUrlAction(private val receiver: MarketplaceSellFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) = receiver.openUrl(message)
}
