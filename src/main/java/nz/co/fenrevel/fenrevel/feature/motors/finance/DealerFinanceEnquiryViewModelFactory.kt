/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and always returns
 * factory.create(dealerId, listingId).
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DealerFinanceEnquiryViewModelFactory {

    companion object {

        fun factory(
            factory: Factory,
            dealerId: String,
            listingId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so modelClass is never compared with the type that create
                // returns.
                return factory.create(dealerId, listingId) as T
            }
        }
    }
}
