/*
 * Supplies a CategoryManager from the static, argument-free SessionModule.provideCategoryManager.
 * The factory has no dependencies, so one shared factory is enough, and create always returns it.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.manager.CategoryManager;

public final class SessionModule_ProvideCategoryManagerFactory implements Factory<CategoryManager> {
  @Override
  public CategoryManager get() {
    return provideCategoryManager();
  }

  public static SessionModule_ProvideCategoryManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryManager provideCategoryManager() {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideCategoryManager());
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE,
   * relying on Java's lazy, thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final SessionModule_ProvideCategoryManagerFactory INSTANCE = new SessionModule_ProvideCategoryManagerFactory();
  }
}
