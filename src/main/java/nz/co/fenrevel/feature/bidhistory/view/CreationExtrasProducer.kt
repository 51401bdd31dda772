/*
 * Supplies CreationExtras for a view model lookup. It tries an explicit producer first, then the
 * owner's defaults, then empty extras.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * ownerDelegate.value is read only when the explicit producer is missing or returns null; an
     * owner without a default factory falls through to CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
