/*
 * Sets the fragment's view-model factory field directly, so it must run before the fragment reads
 * that field.
 */
package nz.co.fenrevel.jobs.apply.feature.questions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class JobQuestionsFragment_MembersInjector {
  public static void injectViewModelFactory(JobQuestionsFragment instance,
      ViewModelFactory<JobQuestionsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
