/*
 * Yields the host activity's default view model factory when invoked, reading it at call time
 * rather than at construction.
 */
package nz.co.fenrevel.feature.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class AccountNavHostFragmentActivityViewModelsDefault3 constructor(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws IllegalStateException here if the fragment is detached when invoked.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
