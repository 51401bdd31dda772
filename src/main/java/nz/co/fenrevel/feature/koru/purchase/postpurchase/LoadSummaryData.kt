/*
 * Loads post-purchase summary data for the view model's own listing id.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.koru.GetListingPostPurchaseQuery

internal suspend fun PostPurchaseViewModel.loadSummaryData(): GetListingPostPurchaseQuery.Data? =
    loadSummary(listingId)
