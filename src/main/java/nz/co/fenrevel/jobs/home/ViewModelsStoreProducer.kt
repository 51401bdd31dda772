/*
 * Returns the ViewModelStore of a lazily resolved owner, serving as the store supplier when view
 * models are created.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.internal.Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * The first call resolves the lazy owner, and later calls reuse it.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
