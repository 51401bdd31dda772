/*
 * Produces creation extras for activity-scoped view models. It prefers the optional producer's
 * result and falls back to the host activity's default extras.
 */
package nz.co.fenrevel.feature.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class AccountNavHostFragmentActivityViewModelsDefault2 constructor(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * A null producer and a producer that returns null both lead to the fallback. The activity is
   * only required in that case, so only then can a detached fragment throw.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
