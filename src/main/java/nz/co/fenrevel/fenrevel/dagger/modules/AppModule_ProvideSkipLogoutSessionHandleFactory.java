/*
 * Supplies the skip-logout SessionHandle from AppModule.provideSkipLogoutSessionHandle through one
 * shared, input-free factory; a null result throws NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.SessionHandle;

public final class AppModule_ProvideSkipLogoutSessionHandleFactory implements Factory<SessionHandle> {
  @Override
  public SessionHandle get() {
    return provideSkipLogoutSessionHandle();
  }

  public static AppModule_ProvideSkipLogoutSessionHandleFactory create() {
    // Returns the one lazily built instance rather than a new factory, while the handle itself is
    // still requested from AppModule on each get().
    return InstanceHolder.INSTANCE;
  }

  public static SessionHandle provideSkipLogoutSessionHandle() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSkipLogoutSessionHandle());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSkipLogoutSessionHandleFactory INSTANCE = new AppModule_ProvideSkipLogoutSessionHandleFactory();
  }
}
