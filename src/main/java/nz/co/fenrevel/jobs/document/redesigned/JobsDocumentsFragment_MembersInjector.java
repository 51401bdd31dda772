/*
 * Static helpers that write injected values straight into two fields of a JobsDocumentsFragment;
 * each assigns one field, they can run in any order, and neither checks for null.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

@Instrumented
public final class JobsDocumentsFragment_MembersInjector {
  public static void injectViewModelFactory(JobsDocumentsFragment instance,
      ViewModelFactory<JobsDocumentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesManager(JobsDocumentsFragment instance,
      JobApplicationPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
