/*
 * Exposes a ViewModelStoreOwner producer as a function object. It calls the producer afresh on
 * each invoke rather than caching its result.
 */
package nz.co.fenrevel.koru.fpo.view

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
