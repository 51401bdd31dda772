/*
 * Hands out the host activity's ViewModelStore, so view models obtained through it share the
 * activity's scope, not the fragment's.
 */
package nz.co.fenrevel.feature.categorytree

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
