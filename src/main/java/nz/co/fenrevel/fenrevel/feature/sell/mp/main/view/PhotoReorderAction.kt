/*
 * Adapts a MarketplaceSellViewModel to a two-Int Function2; each invoke passes the from and to
 * positions, in that order, to onPhotoReorder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class PhotoReorderAction(private val receiver: MarketplaceSellViewModel) :
    Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) = receiver.onPhotoReorder(from, to)
}
