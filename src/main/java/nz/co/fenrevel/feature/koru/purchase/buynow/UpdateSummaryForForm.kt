/*
 * Passes the supplied form data and the view model's listingId to updateSummary and returns its
 * result.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

@PublishedApi
internal suspend fun BuyNowViewModel.updateSummaryForForm(
        formData: BuyNowViewModel.State.FormData
) = updateSummary(listingId, formData)
