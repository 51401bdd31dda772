/*
 * Returns the ViewModelStore of a lazily resolved owner; reading ownerLazy.value on the first
 * invoke creates the owner, and later calls reuse that same owner.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class OwnerViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
