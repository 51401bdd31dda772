/*
 * Hands NextRoleManagerDialogFragment its ViewModelFactory for NextRoleManagerViewModel by writing
 * the field directly. It replaces any earlier value and accepts null without a check.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.NextRoleManagerViewModel;

@Instrumented
public final class NextRoleManagerDialogFragment_MembersInjector {
  public static void injectViewModelFactory(NextRoleManagerDialogFragment instance,
      ViewModelFactory<NextRoleManagerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
