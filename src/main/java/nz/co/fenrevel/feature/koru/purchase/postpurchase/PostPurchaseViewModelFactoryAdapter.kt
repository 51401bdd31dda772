/*
 * Lets ViewModelProvider build the post-purchase view model for a given listing: each create call
 * passes the stored listing id to the injected factory and returns its result.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class PostPurchaseViewModelFactoryAdapter(
    private val factory: PostPurchaseViewModel.PostPurchaseViewModelFactory,
    private val listingId: String
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(listingId) as T
    }
}
