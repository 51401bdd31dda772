/*
 * Passes the Async GetListingBuyNowQuery result and the current State to
 * BuyNowViewModel.mapSummaryResult, giving the listing summary load a (State, Async) -> State
 * reducer.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@PublishedApi
@Instrumented
internal class SummaryResultMapper(private val viewModel: BuyNowViewModel) :
        (BuyNowViewModel.State, Async<GetListingBuyNowQuery.Data>) -> BuyNowViewModel.State {
    override fun invoke(
            state: BuyNowViewModel.State,
            result: Async<GetListingBuyNowQuery.Data>
    ) = viewModel.mapSummaryResult(state, result)
}
