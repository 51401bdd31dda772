/*
 * Builds FirearmsLicenseRepository instances for Dagger. create wraps two providers, and each get
 * call pulls a FenreVelWrapper and a SessionManager from them and passes both to newInstance,
 * which calls the repository constructor. Nothing is cached, so each get call builds a new
 * repository.
 */
package nz.co.fenrevel.fenrevel.fragment.qa.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class FirearmsLicenseRepository_Factory implements Factory<FirearmsLicenseRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FirearmsLicenseRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FirearmsLicenseRepository get() {
    // The providers are read when get runs, not when the factory is created, so the repository
    // receives whatever they supply at that moment.
    return newInstance(wrapperProvider.get(), sessionManagerProvider.get());
  }

  public static FirearmsLicenseRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FirearmsLicenseRepository_Factory(wrapperProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without going through
   * providers.
   */
  public static FirearmsLicenseRepository newInstance(FenreVelWrapper wrapper,
      SessionManager sessionManager) {
    return new FirearmsLicenseRepository(wrapper, sessionManager);
  }
}
