/*
 * Supplies the CreationExtras for creating a saved-searches view model, and prefers the extras
 * from an explicit producer over the owner's defaults.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
private class SavedSearchesViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        val extras = extrasProducer?.invoke()
        // The lazy owner is resolved only when there is no producer or the producer returns null,
        // and an owner without a default factory gives CreationExtras.Empty.
        val result = if (extras == null) {
            // Fall back to the owner's default extras, or empty ones
            val ownerDelegate = this.ownerDelegate
            val owner = ownerDelegate.value
            val factory = owner as? HasDefaultViewModelProviderFactory
            factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } else {
            extras
        }
        
        return result
    }
}
