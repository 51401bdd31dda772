package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

// Reducer that folds a summary query result into the view model state.
private class AcceptFixedPriceOfferViewModelMapSummaryResult(
    protected val receiver: AcceptFixedPriceOfferViewModel,
) : (
    AcceptFixedPriceOfferViewModel.State, Async<GetListingAcceptFixedPriceQuery.Data>
) -> AcceptFixedPriceOfferViewModel.State by receiver::mapSummaryResult
