/*
 * Assigns a ViewModelFactory for UpdateWorkPreferenceViewModel to the given
 * UpdateWorkPreferenceDialogFragment's viewModelFactory field, which must be filled before the
 * fragment reads it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;

public final class UpdateWorkPreferenceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateWorkPreferenceDialogFragment instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
