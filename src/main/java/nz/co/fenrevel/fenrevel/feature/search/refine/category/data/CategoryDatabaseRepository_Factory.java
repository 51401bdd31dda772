/*
 * Creates CategoryDatabaseRepository objects around a Database taken from a provider. get() asks
 * the provider for the database on every call and passes it through newInstance. A new repository
 * is made each time, while whether the database is shared depends on the provider.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;

public final class CategoryDatabaseRepository_Factory implements Factory<CategoryDatabaseRepository> {
  private final Provider<Database> databaseProvider;

  public CategoryDatabaseRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDatabaseRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static CategoryDatabaseRepository_Factory create(Provider<Database> databaseProvider) {
    return new CategoryDatabaseRepository_Factory(databaseProvider);
  }

  public static CategoryDatabaseRepository newInstance(Database database) {
    return new CategoryDatabaseRepository(database);
  }
}
