/*
 * Data class holding the values a seller's fixed price offer section is shown with; allDeclined
 * and hasExpired are stored as given and are not derived from the counts or the expiry time.
 */
package nz.co.fenrevel.summary.fpo

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@SuppressLint("NewApi")
@Instrumented
data class SellerFixedPriceOfferSuccessSectionUiData(
    val offerPrice: Double,
    val expirationDate: Instant,
    val pendingCount: Int,
    val declinedCount: Int,
    val allDeclined: Boolean,
    val hasExpired: Boolean,
) {
    companion object {
        /**
         * Built once when the companion is first loaded, so its expiration time stays fixed at
         * that moment.
         */
        @SuppressLint("NewApi")
        val test =
            SellerFixedPriceOfferSuccessSectionUiData(
                offerPrice = 5.00,
                expirationDate = Instant.now(),
                pendingCount = 5,
                declinedCount = 1,
                allDeclined = false,
                hasExpired = false,
            )
    }
}
