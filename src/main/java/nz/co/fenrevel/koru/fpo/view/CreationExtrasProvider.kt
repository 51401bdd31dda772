/*
 * Supplies CreationExtras for building a view model: the explicit producer's extras win when it
 * returns non-null; otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when that owner has no default factory.
 */
package nz.co.fenrevel.koru.fpo.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val provided = extrasProducer?.invoke()
        if (provided != null) {
            return provided
        }
        // The owner is only resolved when the producer is absent or returns null.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
