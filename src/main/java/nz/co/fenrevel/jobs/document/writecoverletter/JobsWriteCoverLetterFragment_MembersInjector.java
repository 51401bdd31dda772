/*
 * Static helper that stores the supplied view model factory in a field of
 * JobsWriteCoverLetterFragment and performs no validation.
 */
package nz.co.fenrevel.jobs.document.writecoverletter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class JobsWriteCoverLetterFragment_MembersInjector {
  public static void injectViewModelFactory(JobsWriteCoverLetterFragment instance,
      ViewModelFactory<JobsWriteCoverLetterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
