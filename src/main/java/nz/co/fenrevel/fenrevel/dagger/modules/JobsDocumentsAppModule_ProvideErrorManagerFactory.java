/*
 * Each get reads a FenreVelWrapper and hands it straight to the static provide method, so the
 * error manager is built from the wrapper current at that call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Factory for the documents error manager, built from the FenreVelWrapper by
 * JobsDocumentsAppModule.INSTANCE.
 */
@Instrumented
public final class JobsDocumentsAppModule_ProvideErrorManagerFactory implements Factory<JobsDocumentsErrorManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private JobsDocumentsAppModule_ProvideErrorManagerFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public JobsDocumentsErrorManager get() {
    // The provider is queried first, and only then does the module build the manager. If the
    // provider fails, the module is never called.
    return provideErrorManager(wrapperProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideErrorManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    // The constructor is private, so this is the only way to obtain an instance, and each call
    // creates a new factory.
    return new JobsDocumentsAppModule_ProvideErrorManagerFactory(wrapperProvider);
  }

  public static JobsDocumentsErrorManager provideErrorManager(FenreVelWrapper wrapper) {
    // Can be called directly with an existing wrapper; a null from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(JobsDocumentsAppModule.INSTANCE.provideErrorManager(wrapper));
  }
}
