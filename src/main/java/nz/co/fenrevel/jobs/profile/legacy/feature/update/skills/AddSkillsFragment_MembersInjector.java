/*
 * Injects an AddSkillsFragment by writing a ViewModelFactory for AddSkillsViewModel straight into
 * its field, so that field cannot be private and must be visible from this package.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel;

@Instrumented
public final class AddSkillsFragment_MembersInjector {
  public static void injectViewModelFactory(AddSkillsFragment instance,
      ViewModelFactory<AddSkillsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
