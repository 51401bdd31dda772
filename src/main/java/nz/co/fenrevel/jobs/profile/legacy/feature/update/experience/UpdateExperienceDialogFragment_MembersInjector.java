/*
 * Assigns the fragment's view model factory field directly, so the field must be reachable from
 * this package. Each call overwrites the previous value without a null check.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel;

@Instrumented
public final class UpdateExperienceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateExperienceDialogFragment instance,
      ViewModelFactory<UpdateExperienceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
