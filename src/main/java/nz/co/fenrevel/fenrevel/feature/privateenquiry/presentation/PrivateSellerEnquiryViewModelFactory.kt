/*
 * Wraps the given factory in a ViewModelProvider.Factory. The wrapper captures the listing id,
 * vehicle details, finance estimate state and dealer flag, and passes them to that factory
 * whenever a ViewModel is requested.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrivateSellerEnquiryViewModelFactory {
    companion object {
        fun factory(
            factory: Factory,
            listingId: String,
            vehicleDetails: VehicleDetails?,
            financeEstimateState: FinanceEstimateState?,
            isDealerListing: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested modelClass is never consulted. Whatever factory.create returns is cast
            // to T without a check, so the caller must ask for the type that create produces.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(
                    listingId,
                    vehicleDetails,
                    financeEstimateState,
                    isDealerListing
                ) as T
            }
        }
    }
}
