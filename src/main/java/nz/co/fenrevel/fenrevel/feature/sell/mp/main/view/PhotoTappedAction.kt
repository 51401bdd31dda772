/*
 * Adapts a MarketplaceSellViewModel to an Int callback; each invoke passes the tapped photo
 * position unchanged to onPhotoTapped and returns Unit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel

@Instrumented
internal class PhotoTappedAction(private val receiver: MarketplaceSellViewModel) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) = receiver.onPhotoTapped(position)
}
