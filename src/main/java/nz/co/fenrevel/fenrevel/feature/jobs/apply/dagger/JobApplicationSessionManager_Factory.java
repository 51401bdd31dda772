/*
 * Supplies JobApplicationSessionManager objects for dependency injection, each wrapping the
 * SessionManager returned by the stored provider. create wraps a provider, get resolves it on each
 * call, and newInstance does the construction that both paths share.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class JobApplicationSessionManager_Factory implements Factory<JobApplicationSessionManager> {
  // The only dependency. It is read each time get runs, not when the factory is built.
  private final Provider<SessionManager> sessionManagerProvider;

  private JobApplicationSessionManager_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public JobApplicationSessionManager get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static JobApplicationSessionManager_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new JobApplicationSessionManager_Factory(sessionManagerProvider);
  }

  // Entry point for callers that already hold a SessionManager, with no provider involved.
  public static JobApplicationSessionManager newInstance(SessionManager sessionManager) {
    return new JobApplicationSessionManager(sessionManager);
  }
}
