/*
 * Adapts BuyNowViewModel.mapAddressResult into a (State, Async<DeliveryAddress>) -> State function
 * object; UpdateAddressResultMapper delegates to the same method, so both yield identical state
 * for the same input.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.DeliveryAddress

@Instrumented
@PublishedApi
internal class AddressResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<DeliveryAddress>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<DeliveryAddress>
    ) = viewModel.mapAddressResult(state, result)
}
