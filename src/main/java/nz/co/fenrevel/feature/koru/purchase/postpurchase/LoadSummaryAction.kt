/*
 * Binds one set of form data to a view model so that each call loads the listing's post-purchase
 * summary through that model.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.koru.GetListingPostPurchaseQuery

internal class LoadSummaryAction(
    private val model: PostPurchaseViewModel,
    private val formData: PostPurchaseViewModel.State.PostPurchaseFormData
) {
    /**
     * The listing id is read from the model when called, not captured at construction.
     */
    suspend operator fun invoke(): GetListingPostPurchaseQuery.Data? {
        return model.loadSummary(model.listingId, formData)
    }
}
