/*
 * Supplies the ViewModelStore of a lazily resolved owner.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
class StoreProducerAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on the first call, and later calls reuse that same
        // owner.
        return ownerDelegate.value.viewModelStore
    }
}
