/*
 * Supplies CreationExtras for view model creation. It tries the caller's producer first, then the
 * defaults of the lazily resolved owner.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
class ExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras, then to empty extras.
    override fun invoke(): CreationExtras {
        // The owner is resolved only when the producer is absent or returns null. An owner without
        // a default factory fails the safe cast and falls through to Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
