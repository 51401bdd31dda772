/*
 * Supplies SearchManager from the argument-free MotorsHomeModule.Companion.provideSearchManager.
 * create returns one lazily built shared factory, while each get calls the module method again.
 * get throws a NullPointerException if that method returns null.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.SearchManager;

public final class MotorsHomeModule_Companion_ProvideSearchManagerFactory implements Factory<SearchManager> {
  @Override
  public SearchManager get() {
    return provideSearchManager();
  }

  public static MotorsHomeModule_Companion_ProvideSearchManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchManager provideSearchManager() {
    return Preconditions.checkNotNullFromProvides(MotorsHomeModule.Companion.provideSearchManager());
  }

  private static final class InstanceHolder {
    static final MotorsHomeModule_Companion_ProvideSearchManagerFactory INSTANCE = new MotorsHomeModule_Companion_ProvideSearchManagerFactory();
  }
}
