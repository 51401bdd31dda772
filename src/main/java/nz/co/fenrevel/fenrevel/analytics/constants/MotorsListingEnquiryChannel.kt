/*
 * Names three motors enquiry channels as singleton objects, each carrying a fixed private data
 * string for its channel.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The channel that the enquiry is for
 */
@Instrumented
sealed class MotorsListingEnquiryChannel(
    private val dataValue: String
) {
    object DealerGeneralEnquiry : MotorsListingEnquiryChannel("dealer_general_enquiry")
    object DealerSpecialOffer : MotorsListingEnquiryChannel("dealer_special_offer")
    object DealerArrangeViewing : MotorsListingEnquiryChannel("dealer_arrange_viewing")
}
