/*
 * Builds the initial JobsWriteCoverLetterState by fetching a JobApplicationPreferencesManager from
 * its provider and passing it to JobsDocumentsModule.provideInitialWriteCoverLetterState. create
 * wraps the provider, get resolves it at call time, and the static method can also be called with
 * a manager already in hand; a null result from the module is rejected with a
 * NullPointerException.
 */
package nz.co.fenrevel.jobs.document.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState;

@Instrumented
public final class JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory implements Factory<JobsWriteCoverLetterState> {
  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  private JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory(
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public JobsWriteCoverLetterState get() {
    // The provider is only asked for the manager here, not in the constructor, so building the
    // factory does not require a preferences manager to be available yet.
    return provideInitialWriteCoverLetterState(preferencesManagerProvider.get());
  }

  public static JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory create(
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    return new JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory(preferencesManagerProvider);
  }

  public static JobsWriteCoverLetterState provideInitialWriteCoverLetterState(
      JobApplicationPreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(JobsDocumentsModule.provideInitialWriteCoverLetterState(preferencesManager));
  }
}
