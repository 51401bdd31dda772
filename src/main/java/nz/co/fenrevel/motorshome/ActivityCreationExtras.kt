/*
 * Supplies CreationExtras for creating view models, preferring a caller-provided producer and
 * otherwise falling back to the hosting activity's defaults.
 */
package nz.co.fenrevel.motorshome

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback calls requireActivity, which throws IllegalStateException when the fragment is
     * not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
