/*
 * Adapts BuyNowViewModel.mapPurchaseListingResult into a (State, Async<Mutation.Data>) -> State
 * function; SubmitFormPurchaseResultMapper calls the same method, so any change there alters both
 * purchase paths.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.apollographql.apollo.api.Mutation
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async

@Instrumented
@PublishedApi
internal class FinalisePurchaseResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<Mutation.Data>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<Mutation.Data>
    ) = viewModel.mapPurchaseListingResult(state, result)
}
