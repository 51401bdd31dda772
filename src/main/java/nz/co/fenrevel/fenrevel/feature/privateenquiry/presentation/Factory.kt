/*
 * Builds a PrivateSellerEnquiryViewModel for one listing from optional vehicle details, an
 * optional finance estimate and a dealer-listing flag.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Factory {
    fun create(
        listingId: String,
        vehicleDetails: VehicleDetails?,
        financeEstimateState: FinanceEstimateState?,
        isDealerListing: Boolean,
    ): PrivateSellerEnquiryViewModel
}
