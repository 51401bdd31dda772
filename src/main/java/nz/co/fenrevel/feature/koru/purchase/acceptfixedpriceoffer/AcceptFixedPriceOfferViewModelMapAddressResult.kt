package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.DeliveryAddress

// Reducer that folds a delivery address result into the view model state.
private class AcceptFixedPriceOfferViewModelMapAddressResult(
    protected val receiver: AcceptFixedPriceOfferViewModel,
) : (
    AcceptFixedPriceOfferViewModel.State, Async<DeliveryAddress>
) -> AcceptFixedPriceOfferViewModel.State by receiver::mapAddressResult
