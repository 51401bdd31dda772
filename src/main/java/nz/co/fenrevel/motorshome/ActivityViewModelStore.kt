/*
 * Function object that returns the hosting activity's ViewModelStore, so view models obtained
 * through it are scoped to that activity.
 */
package nz.co.fenrevel.motorshome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Runs on each call, and throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
