/*
 * A zero-argument function that calls the wrapped owner producer on every invocation, returning
 * whatever it returns.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
