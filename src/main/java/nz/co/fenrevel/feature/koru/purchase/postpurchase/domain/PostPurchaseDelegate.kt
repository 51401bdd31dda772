package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery

@Instrumented
internal interface PostPurchaseDelegate {

    /**
     * formData defaults to null, so callers without a form get a summary with no payment method
     * applied.
     */
    suspend fun loadSummary(
        listingId: String,
        formData: PostPurchaseViewModel.State.PostPurchaseFormData? = null,
    ): GetListingPostPurchaseQuery.Data?
}
