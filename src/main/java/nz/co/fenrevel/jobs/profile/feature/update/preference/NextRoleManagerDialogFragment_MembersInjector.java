/*
 * Writes the ViewModelFactory for NextRoleManagerViewModel into the given
 * NextRoleManagerDialogFragment's viewModelFactory field; this must run before the fragment reads
 * that field.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.NextRoleManagerViewModel;

public final class NextRoleManagerDialogFragment_MembersInjector {
  public static void injectViewModelFactory(NextRoleManagerDialogFragment instance,
      ViewModelFactory<NextRoleManagerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
