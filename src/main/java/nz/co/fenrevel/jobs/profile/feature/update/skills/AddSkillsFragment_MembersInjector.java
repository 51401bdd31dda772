/*
 * Sets the view-model factory on an AddSkillsFragment by writing the fragment's field directly, so
 * that field must be visible from this package.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel;

public final class AddSkillsFragment_MembersInjector {
  public static void injectViewModelFactory(AddSkillsFragment instance,
      ViewModelFactory<AddSkillsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
