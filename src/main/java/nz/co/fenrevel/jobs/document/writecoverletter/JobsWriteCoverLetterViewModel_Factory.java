/*
 * Dependency-injection factory for JobsWriteCoverLetterViewModel, holding one provider for the
 * initial state and one for the preferences manager. get() resolves both and delegates to
 * newInstance, which calls the constructor. create wraps the two providers, since the constructor
 * is private.
 */
package nz.co.fenrevel.jobs.document.writecoverletter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

@Instrumented
public final class JobsWriteCoverLetterViewModel_Factory implements Factory<JobsWriteCoverLetterViewModel> {
  private final Provider<JobsWriteCoverLetterState> initialStateProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  private JobsWriteCoverLetterViewModel_Factory(
      Provider<JobsWriteCoverLetterState> initialStateProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public JobsWriteCoverLetterViewModel get() {
    // The initial state is resolved before the preferences manager, matching the constructor's
    // parameter order; each call builds a new view model.
    return newInstance(initialStateProvider.get(), preferencesManagerProvider.get());
  }

  public static JobsWriteCoverLetterViewModel_Factory create(
      Provider<JobsWriteCoverLetterState> initialStateProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    return new JobsWriteCoverLetterViewModel_Factory(initialStateProvider, preferencesManagerProvider);
  }

  public static JobsWriteCoverLetterViewModel newInstance(
      JobsWriteCoverLetterState initialState,
      JobApplicationPreferencesManager preferencesManager) {
    return new JobsWriteCoverLetterViewModel(initialState, preferencesManager);
  }
}
