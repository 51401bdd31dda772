/*
 * Exposes BuyNowViewModel.mapInstantPaymentMethods as a (State, Async<PaymentStatusResponse>) ->
 * State function, so the payment status result is merged into the state by the view model itself.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
@PublishedApi
internal class InstantPaymentMethodsResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<PaymentStatusResponse>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<PaymentStatusResponse>
    ) = viewModel.mapInstantPaymentMethods(state, result)
}
