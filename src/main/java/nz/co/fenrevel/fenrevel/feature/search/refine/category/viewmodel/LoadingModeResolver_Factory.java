/*
 * Supplies LoadingModeResolver objects, which take no dependencies. get() still builds a new
 * resolver on every call.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel;

import dagger.internal.Factory;

public final class LoadingModeResolver_Factory implements Factory<LoadingModeResolver> {
  @Override
  public LoadingModeResolver get() {
    return newInstance();
  }

  public static LoadingModeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingModeResolver newInstance() {
    return new LoadingModeResolver();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE. The JVM's class initialisation
   * then builds one shared factory lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final LoadingModeResolver_Factory INSTANCE = new LoadingModeResolver_Factory();
  }
}
