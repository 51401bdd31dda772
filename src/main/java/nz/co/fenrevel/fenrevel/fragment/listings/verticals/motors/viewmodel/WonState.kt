/*
 * Holds the display data for a won listing as a SummaryState subtype, covering header, payment,
 * delivery, feedback and seller details. Only the favourite dialog flag is mutable; all other
 * values are fixed at construction and change only through copy().
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.member.data.FeedbackUiData

@Instrumented
data class WonState(
    val header: String,
    val subTitle: String,
    val paymentMethod: String?,
    val hasInstantPayment: Boolean = false,
    val isPaymentMarkedComplete: Boolean = false,
    val shouldMakePayment: Boolean = false,
    val successDeliveryMessage: String? = null,
    val isDeliveryDetailsSent: Boolean = false,
    val isBuyerFeedbackPlaced: Boolean,
    val showSellerDetails: Boolean = false,
    val sellerNickName: String? = null,
    val sellerEmail: String? = null,
    val sellerFeedbackData: FeedbackUiData? = null,
    val paymentInstructions: String? = null,
    val favouriteId: String? = null
) : SummaryState() {
    /**
     * Because it is declared in the body, copy() resets it to false and equals ignores it. Compose
     * recomposes its readers whenever it is set.
     */
    var showFavouriteDialog by mutableStateOf(false)
}
