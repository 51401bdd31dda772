/*
 * Adapts a SessionManager into a JobsProfileSessionManager using JobsProfileAppModule.INSTANCE.
 * get pulls the SessionManager from its provider and forwards it through the static provide
 * method, which refuses a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileSessionManager;

@Instrumented
public final class JobsProfileAppModule_ProvideSessionManagerFactory implements Factory<JobsProfileSessionManager> {
  /**
   * This is the only dependency, and it is queried on each get.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private JobsProfileAppModule_ProvideSessionManagerFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public JobsProfileSessionManager get() {
    return provideSessionManager(sessionManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideSessionManagerFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    // Each call returns a new factory around the given provider.
    return new JobsProfileAppModule_ProvideSessionManagerFactory(sessionManagerProvider);
  }

  public static JobsProfileSessionManager provideSessionManager(SessionManager sessionManager) {
    // A null from the module raises NullPointerException here rather than later at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(JobsProfileAppModule.INSTANCE.provideSessionManager(sessionManager));
  }
}
