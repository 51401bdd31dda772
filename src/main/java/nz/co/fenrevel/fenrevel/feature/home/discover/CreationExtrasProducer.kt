/*
 * Builds the CreationExtras used when creating a view model, deciding at call time between an
 * explicit producer, the owner's defaults and an empty set.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

@Instrumented
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Order: a non-null producer wins outright; otherwise the lazy owner is resolved and its
     * defaultViewModelCreationExtras are used if it implements HasDefaultViewModelProviderFactory;
     * otherwise CreationExtras.Empty. The owner is therefore only touched when no producer is
     * given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
