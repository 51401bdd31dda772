/*
 * Static helper that assigns the view model factory directly to a JobsMoreDocumentsFragment field,
 * without any null check.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class JobsMoreDocumentsFragment_MembersInjector {
  public static void injectViewModelFactory(JobsMoreDocumentsFragment instance,
      ViewModelFactory<JobsDocumentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
