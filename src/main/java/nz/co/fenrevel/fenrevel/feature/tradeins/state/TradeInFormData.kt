/*
 * Holds the entered trade-in form values; the condition is kept as label text, which
 * Condition.fromString maps back to an entry.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.state

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TradeInFormData(
    val name: String,
    val phone: String,
    val email: String,
    val numberPlate: String,
    val odometer: String,
    val selectedCondition: String,
    val photos: List<Photo>,
    val additionalInfo: String,
    val sendCopyToSender: Boolean
)
