/*
 * Dagger factory for the skip-logout session handle. Each get() takes a logout handler from the
 * provider and hands it to the module method, so every handle it builds ends the session with
 * performAuthLogout set to false.
 */
package nz.co.fenrevel.session.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;

/**
 * Dagger factory for the skip-logout session handle; each get() pulls a fresh logout handler from
 * its provider and delegates.
 */
public final class InternalSessionModule_ProvideSkipLogoutSessionHandleFactory implements Factory<SessionHandle> {
  private final Provider<SessionLogoutHandler> sessionLogoutHandlerProvider;

  private InternalSessionModule_ProvideSkipLogoutSessionHandleFactory(
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    this.sessionLogoutHandlerProvider = sessionLogoutHandlerProvider;
  }

  @Override
  public SessionHandle get() {
    return provideSkipLogoutSessionHandle(sessionLogoutHandlerProvider.get());
  }

  /**
   * The constructor is private, so instances are made here; the provider is not called until
   * get().
   */
  public static InternalSessionModule_ProvideSkipLogoutSessionHandleFactory create(
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    return new InternalSessionModule_ProvideSkipLogoutSessionHandleFactory(sessionLogoutHandlerProvider);
  }

  public static SessionHandle provideSkipLogoutSessionHandle(
      SessionLogoutHandler sessionLogoutHandler) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InternalSessionModule.INSTANCE.provideSkipLogoutSessionHandle(sessionLogoutHandler));
  }
}
