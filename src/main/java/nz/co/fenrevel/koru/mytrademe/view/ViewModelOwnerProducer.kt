/*
 * Adapts a producer of Any into a producer of ViewModelStoreOwner; the cast throws
 * ClassCastException when the produced object is not an owner.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelOwnerProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner>, Lambda<ViewModelStoreOwner>(0) {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
