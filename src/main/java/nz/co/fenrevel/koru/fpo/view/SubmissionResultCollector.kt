/*
 * A coroutine body that checks the screen state once per call. When submission has succeeded, it
 * posts a fragment result to the parent manager and then triggers back navigation.
 */
package nz.co.fenrevel.koru.fpo.view

import android.os.Bundle
import androidx.compose.runtime.State
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState

// Once the offer has been submitted, reports the listing id to the parent and closes the screen.
@Instrumented
private class SubmissionResultCollector(
    private val fragment: KoruSellerFixedPriceOfferFragment,
    private val stateDelegate: State<KoruSellerFixedPriceOfferState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This reads the state's current value. Nothing is done while the flag is false.
        if (stateDelegate.value.submissionSucceeded) {
            fragment.parentFragmentManager.setFragmentResult(
                "result_offer_submitted",
                Bundle().apply { putString("result_listing_id", fragment.listingId) }
            )
            // The result is set before navigating back so that it is already posted when the
            // screen closes.
            fragment.requireActivity().onBackPressed()
        }
    }
}
