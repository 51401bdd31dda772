/*
 * Creates a finance enquiry view model bound to one dealer and listing.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Factory {
    fun create(dealerId: String, listingId: String): DealerFinanceEnquiryViewModel
}
