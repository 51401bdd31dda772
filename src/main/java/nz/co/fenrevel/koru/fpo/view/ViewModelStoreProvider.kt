/*
 * Returns the ViewModelStore of a lazily resolved owner. Lazy resolves the owner when it is first
 * needed and reuses it afterwards.
 */
package nz.co.fenrevel.koru.fpo.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
