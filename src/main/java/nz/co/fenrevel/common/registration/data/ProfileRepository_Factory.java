/*
 * Builds ProfileRepository instances for Dagger from three providers: create wraps the providers
 * in a factory, get pulls one value from each on every call, and newInstance passes them to the
 * constructor. The factory holds no state beyond the providers it was given.
 */
package nz.co.fenrevel.common.registration.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create; the providers are stored and not read until get
   * is called.
   */
  private ProfileRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks every provider again and builds a new repository; whether arguments are shared
   * between calls depends on how those providers are scoped.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(wrapperProvider.get(), sessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProfileRepository_Factory(wrapperProvider, sessionManagerProvider, dispatcherProvider);
  }

  public static ProfileRepository newInstance(FenreVelWrapper wrapper,
      SessionManager sessionManager, CoroutineDispatcher dispatcher) {
    return new ProfileRepository(wrapper, sessionManager, dispatcher);
  }
}
