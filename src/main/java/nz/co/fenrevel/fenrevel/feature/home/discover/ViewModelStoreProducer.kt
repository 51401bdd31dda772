/*
 * Returns the ViewModelStore of a lazily supplied owner. Reading ownerDelegate.value defers
 * resolving the owner until the first call.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
