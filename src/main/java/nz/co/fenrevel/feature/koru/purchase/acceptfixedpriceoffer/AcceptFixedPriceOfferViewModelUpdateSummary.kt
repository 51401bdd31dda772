/*
 * Captures a view model and form data so a later suspending invoke can refresh the summary using
 * the model's own listingId.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

private class AcceptFixedPriceOfferViewModelUpdateSummary(
    protected val model: AcceptFixedPriceOfferViewModel,
    private val formData: AcceptFixedPriceOfferViewModel.State.FormData,
) {
    suspend fun invoke(): GetListingAcceptFixedPriceQuery.Data {
        return this.model.updateSummary(model.listingId, this.formData)
    }
}
