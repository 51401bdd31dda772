/*
 * Adapts an owner-producing lambda into a Lambda subclass that implements Function0.
 */
package nz.co.fenrevel.jobs.home

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0

@Instrumented
class ViewModelsOwnerProducer(
    private val ownerProducer: (() -> ViewModelStoreOwner),
) : kotlin.jvm.internal.Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The wrapped producer runs on every invoke, with no caching here.
     */
    override fun invoke() = ownerProducer()
}
