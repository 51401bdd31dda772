/*
 * Holds three boolean flags for an enquiry bottom sheet, as a BottomSheetState subtype compared by
 * value.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class EnquiryBottomSheetState(
    val hasFinanceOptions: Boolean,
    val hasTradeIn: Boolean,
    val hasSpecialOffer: Boolean
) : BottomSheetState()
