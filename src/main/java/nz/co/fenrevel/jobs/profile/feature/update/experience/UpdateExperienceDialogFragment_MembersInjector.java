/*
 * Writes the ViewModelFactory for UpdateExperienceViewModel directly into the fragment's
 * viewModelFactory field, which must be set before the fragment uses it.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel;

public final class UpdateExperienceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateExperienceDialogFragment instance,
      ViewModelFactory<UpdateExperienceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
