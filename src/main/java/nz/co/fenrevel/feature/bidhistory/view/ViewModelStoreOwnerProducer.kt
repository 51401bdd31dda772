/*
 * Adapts an untyped owner producer into one that returns a ViewModelStoreOwner.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws if the producer returns null or an object that is not an owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
