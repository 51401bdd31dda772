/*
 * Holds the trade-in form's entries; odometer stays text until submission parses it, and photos
 * contribute only their ids.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Condition

@Instrumented
data class FormData(
    val name: String,
    val phone: String,
    val email: String,
    val numberPlate: String,
    val odometer: String,
    val condition: Condition,
    val message: String,
    val photos: List<EnquiryPhoto>,
    val sendCopyToSender: Boolean
)
