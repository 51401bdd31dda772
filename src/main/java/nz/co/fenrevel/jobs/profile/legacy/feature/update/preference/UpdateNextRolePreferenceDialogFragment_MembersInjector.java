/*
 * Writes a ViewModelFactory for UpdateWorkPreferenceViewModel into
 * UpdateNextRolePreferenceDialogFragment by plain field assignment, without a null check. This is
 * the same view model type the work preference dialog uses.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;

@Instrumented
public final class UpdateNextRolePreferenceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateNextRolePreferenceDialogFragment instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
