/*
 * Supplies SearchManager from MotorsHomeModule.provideSearchManager. The factory has no inputs, so
 * create() always returns the single static instance. Every get() calls the module method again
 * and rejects a null result with NullPointerException.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.SearchManager;

public final class MotorsHomeModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private static final MotorsHomeModule_ProvideSearchManagerFactory INSTANCE = new MotorsHomeModule_ProvideSearchManagerFactory();

  @Override
  public SearchManager get() {
    return provideSearchManager();
  }

  public static MotorsHomeModule_ProvideSearchManagerFactory create() {
    return INSTANCE;
  }

  public static SearchManager provideSearchManager() {
    return Preconditions.checkNotNull(MotorsHomeModule.provideSearchManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
