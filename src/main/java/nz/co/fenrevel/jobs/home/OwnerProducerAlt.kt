/*
 * Turns an untyped producer into one that returns a ViewModelStoreOwner.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OwnerProducerAlt(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, and a result that is not a ViewModelStoreOwner makes
        // the cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
