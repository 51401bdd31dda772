/*
 * Puts a ViewModelFactory for UpdateWorkPreferenceViewModel into the
 * UpdateNextRolePreferenceDialogFragment's viewModelFactory field, so this fragment uses the same
 * view-model type as the work preference dialog.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;

public final class UpdateNextRolePreferenceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateNextRolePreferenceDialogFragment instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
