/*
 * Supplies a CategoriesSheetDataSource on demand by asking the database provider for a Database
 * and passing it to CategoriesSheetModule.provideCategoriesSheetDataSource. Callers build it
 * through create and call get whenever a data source is needed. The static provide method serves
 * callers that already hold a Database.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetDataSource;

@Instrumented
public final class CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory implements Factory<CategoriesSheetDataSource> {
  private final CategoriesSheetModule module;

  private final Provider<Database> databaseProvider;

  private CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory(CategoriesSheetModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesSheetDataSource get() {
    // The Database is fetched from its provider on every call rather than at construction, so
    // whatever lifetime that provider gives the Database also applies here.
    return provideCategoriesSheetDataSource(module, databaseProvider.get());
  }

  public static CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory create(
      CategoriesSheetModule module, Provider<Database> databaseProvider) {
    return new CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory(module, databaseProvider);
  }

  public static CategoriesSheetDataSource provideCategoriesSheetDataSource(
      CategoriesSheetModule instance, Database database) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesSheetDataSource(database));
  }
}
