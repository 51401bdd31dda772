/*
 * Turns a nullable list of dealer service responses into DealerService display items. It drops any
 * response whose enabled flag is false and attaches a drawable icon chosen from each service code.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model

import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse

class DealerServiceMapper {
    companion object {
        /**
         * A null list yields an empty list. A missing name becomes an empty string, while code and
         * url pass through unchanged. Order is kept, so three responses with the middle one
         * disabled give two items: the first and the third.
         */
        fun convertDealerServiceResponseToUI(
                dealerServiceResponse: List<DealerServiceResponse>?
        ): List<DealerService> =
                dealerServiceResponse.orEmpty()
                        .filter(DealerServiceResponse::enabled)
                        .map { dealerService ->
                            DealerService(
                                    code = dealerService.code,
                                    url = dealerService.url,
                                    name = dealerService.name ?: "",
                                    icon = getIcon(dealerService.code)
                            )
                        }

        /**
         * Unknown or null codes fall back to the same odometer icon used for "PA", so every
         * enabled service gets an icon.
         */
        @DrawableRes
        private fun getIcon(code: String?): Int =
                when (code) {
                    "PA" -> R.drawable.vehicle_odometer_24
                    "FI" -> R.drawable.ic_speech_bubble_money
                    "IN" -> R.drawable.shield
                    "TI" -> R.drawable.transaction
                    "WA" -> R.drawable.ic_docs_clipboard
                    "WS" -> R.drawable.ic_wrench
                    else -> R.drawable.vehicle_odometer_24
                }
    }
}
