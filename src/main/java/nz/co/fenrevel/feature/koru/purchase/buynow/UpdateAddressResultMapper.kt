/*
 * Maps an updated delivery address result into State through mapAddressResult, exactly as
 * AddressResultMapper does, so loaded and updated addresses follow one mapping.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
@PublishedApi
internal class UpdateAddressResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<DeliveryAddress>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<DeliveryAddress>
    ) = viewModel.mapAddressResult(state, result)
}
