/*
 * Maps the Async result of the form purchase mutation into State through mapPurchaseListingResult,
 * the same method FinalisePurchaseResultMapper uses, so both outcomes share one mapping.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.apollographql.apollo.api.Mutation
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async

@Instrumented
@PublishedApi
internal class SubmitFormPurchaseResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<Mutation.Data>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<Mutation.Data>
    ) = viewModel.mapPurchaseListingResult(state, result)
}
