/*
 * Hands out the hosting activity's ViewModelStore, so view models kept through it live at activity
 * scope rather than fragment scope.
 */
package nz.co.fenrevel.motorshome.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityViewModelStoreProducer(
	private val fragment: Fragment
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		// requireActivity throws if the fragment is not attached to an activity, so this may only
		// be invoked while it is attached.
		return this.fragment.requireActivity().viewModelStore
	}
}
