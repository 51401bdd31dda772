/*
 * Data class for one fixed price offer shown to a buyer; offerCount defaults to null and
 * hasBeenDeclined to false when they are omitted.
 */
package nz.co.fenrevel.summary.lost

import android.annotation.SuppressLint
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDateTime
import java.time.ZoneId

@SuppressLint("NewApi")
@Instrumented
data class BuyerFixedPriceOfferDetail
    @SuppressLint("NewApi")
    constructor(
        val offerId: String,
        val offerPrice: Double,
        val expirationDate: LocalDateTime,
        val offerCount: Int? = null,
        val hasBeenDeclined: Boolean = false,
    ) {
        companion object {
            /**
             * The expiry is 26 hours after the companion first loads, in the device's time zone;
             * the LocalDateTime keeps no zone and does not change afterwards.
             */
            @SuppressLint("NewApi")
            val test =
                BuyerFixedPriceOfferDetail(
                    offerId = "test-offer-urn",
                    offerPrice = 1234.56,
                    expirationDate = LocalDateTime.now(ZoneId.systemDefault()).plusHours(26),
                    offerCount = 9,
                    hasBeenDeclined = false,
                )
        }
    }
