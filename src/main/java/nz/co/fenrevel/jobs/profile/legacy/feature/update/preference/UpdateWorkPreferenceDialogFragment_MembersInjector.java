/*
 * Gives UpdateWorkPreferenceDialogFragment its ViewModelFactory for UpdateWorkPreferenceViewModel
 * through direct field assignment. The field must therefore be visible from this package, and it
 * is overwritten on each call.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;

@Instrumented
public final class UpdateWorkPreferenceDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdateWorkPreferenceDialogFragment instance,
      ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
