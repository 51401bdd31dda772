/*
 * When invoked, supplies the view model store of the activity hosting the given fragment. View
 * models obtained through it are therefore shared across that activity's fragments.
 */
package nz.co.fenrevel.feature.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class AccountNavHostFragmentActivityViewModelsDefault1 constructor(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /**
   * requireActivity throws IllegalStateException if the fragment is not attached, so invoke this
   * only after attachment.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
