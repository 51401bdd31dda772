/*
 * Supplies a CategoryDao taken from the app's Database through the shared
 * CategoryManagerModule.INSTANCE, resolving the database from its provider each time get() is
 * called.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<Database> databaseProvider;

  private CategoryManagerModule_ProvideCategoryDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The database provider is asked on each call, before the module is invoked, so the module
    // always receives a resolved Database.
    return provideCategoryDao(databaseProvider.get());
  }

  public static CategoryManagerModule_ProvideCategoryDaoFactory create(
      Provider<Database> databaseProvider) {
    return new CategoryManagerModule_ProvideCategoryDaoFactory(databaseProvider);
  }

  public static CategoryDao provideCategoryDao(Database database) {
    // Throws NullPointerException when the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(CategoryManagerModule.INSTANCE.provideCategoryDao(database));
  }
}
