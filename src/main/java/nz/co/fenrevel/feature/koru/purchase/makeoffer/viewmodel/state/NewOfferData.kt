/*
 * Carries the nullable data loaded for a new offer; its suggestedPrice is what MakeOfferUiState
 * formats when no price has been offered yet.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.koru.common.models.BuyerProtectionDetails
import nz.co.fenrevel.koru.common.models.price.PriceSummary

@Instrumented
data class NewOfferData(
    val suggestedPrice: Double?,
    val priceSummary: PriceSummary?,
    val notices: List<Notice>?,
    val paymentNotices: List<Notice>?,
    val buyerProtectionDetails: BuyerProtectionDetails?,
)
