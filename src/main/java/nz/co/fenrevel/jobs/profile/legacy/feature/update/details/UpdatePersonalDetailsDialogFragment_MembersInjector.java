/*
 * Stores a view model factory typed to the personal details view model in the personal details
 * dialog's field. It uses direct assignment and does not check the argument.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;

@Instrumented
public final class UpdatePersonalDetailsDialogFragment_MembersInjector {
  public static void injectViewModelFactory(UpdatePersonalDetailsDialogFragment instance,
      ViewModelFactory<UpdatePersonalDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
