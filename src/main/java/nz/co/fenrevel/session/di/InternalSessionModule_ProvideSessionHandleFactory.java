/*
 * Supplies SessionHandle objects on request: get() takes a SessionLogoutHandler from the stored
 * provider and passes it to provideSessionHandle. That method delegates to the
 * InternalSessionModule singleton and rejects a null result. The constructor is private, so
 * create() is the only way to build the factory.
 */
package nz.co.fenrevel.session.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;

public final class InternalSessionModule_ProvideSessionHandleFactory implements Factory<SessionHandle> {
  private final Provider<SessionLogoutHandler> sessionLogoutHandlerProvider;

  private InternalSessionModule_ProvideSessionHandleFactory(
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    this.sessionLogoutHandlerProvider = sessionLogoutHandlerProvider;
  }

  @Override
  public SessionHandle get() {
    // The provider is asked again on every call and nothing is kept here, so any reuse of
    // instances depends on the provider passed to create().
    return provideSessionHandle(sessionLogoutHandlerProvider.get());
  }

  public static InternalSessionModule_ProvideSessionHandleFactory create(
      Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    return new InternalSessionModule_ProvideSessionHandleFactory(sessionLogoutHandlerProvider);
  }

  public static SessionHandle provideSessionHandle(SessionLogoutHandler sessionLogoutHandler) {
    // checkNotNullFromProvides throws on a null result, so callers never receive a null
    // SessionHandle.
    return Preconditions.checkNotNullFromProvides(InternalSessionModule.INSTANCE.provideSessionHandle(sessionLogoutHandler));
  }
}
