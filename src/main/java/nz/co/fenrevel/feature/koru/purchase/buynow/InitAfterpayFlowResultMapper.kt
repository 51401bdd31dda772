/*
 * Turns the Async result of the Afterpay checkout mutation for a listing into new screen state by
 * passing it, with the current State, straight to BuyNowViewModel.mapInitAfterpayFlowResult.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.AfterPayCheckoutForListingMutation

@Instrumented
@PublishedApi
internal class InitAfterpayFlowResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<AfterPayCheckoutForListingMutation.Data>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<AfterPayCheckoutForListingMutation.Data>
    ) = viewModel.mapInitAfterpayFlowResult(state, result)
}
