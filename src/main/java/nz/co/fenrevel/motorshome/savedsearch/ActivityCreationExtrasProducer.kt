package nz.co.fenrevel.motorshome.savedsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityCreationExtrasProducer(
	private val extrasProducer: Function0<CreationExtras>?,
	private val fragment: Fragment
) : Function0<CreationExtras> {
	/**
	 * Throws when the fragment is detached and the activity fallback is needed.
	 */
	override fun invoke(): CreationExtras {
		// Falls back to the activity's extras when no producer is given or it yields none
		return this.extrasProducer?.invoke()
			?: this.fragment.requireActivity().defaultViewModelCreationExtras
	}
}
