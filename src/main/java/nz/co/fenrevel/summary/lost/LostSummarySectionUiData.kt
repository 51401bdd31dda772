/*
 * Data class for a lost summary section whose date may be null; the offer detail and relistedAs
 * default to null, and hasRequestedFixedPriceOffer defaults to false.
 */
package nz.co.fenrevel.summary.lost

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@SuppressLint("NewApi")
@Instrumented
data class LostSummarySectionUiData(
    val date: Instant?,
    val fixedPriceOfferDetail: BuyerFixedPriceOfferDetail? = null,
    val relistedAs: String? = null,
    val hasRequestedFixedPriceOffer: Boolean = false,
) {
    companion object {
        /**
         * Uses the current instant and the shared offer sample, leaving the other fields at their
         * defaults.
         */
        @SuppressLint("NewApi")
        val test =
            LostSummarySectionUiData(Instant.now(), BuyerFixedPriceOfferDetail.test)
    }
}
