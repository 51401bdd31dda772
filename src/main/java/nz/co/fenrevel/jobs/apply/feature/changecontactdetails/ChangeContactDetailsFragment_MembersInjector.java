/*
 * Field injection helper that writes the given view-model factory straight into the fragment's
 * viewModelFactory field, so it has to run before the fragment reads that field.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class ChangeContactDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(ChangeContactDetailsFragment instance,
      ViewModelFactory<ChangeContactDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
