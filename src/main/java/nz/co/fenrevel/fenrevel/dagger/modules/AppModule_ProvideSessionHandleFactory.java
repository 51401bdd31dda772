/*
 * Hands out the SessionHandle built by AppModule.provideSessionHandle, which takes no inputs,
 * through one shared factory object.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.SessionHandle;

public final class AppModule_ProvideSessionHandleFactory implements Factory<SessionHandle> {
  @Override
  public SessionHandle get() {
    return provideSessionHandle();
  }

  public static AppModule_ProvideSessionHandleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionHandle provideSessionHandle() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSessionHandle());
  }

  /**
   * The holder class is initialised on the first call to create(), so the shared factory is built
   * lazily and only once, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSessionHandleFactory INSTANCE = new AppModule_ProvideSessionHandleFactory();
  }
}
