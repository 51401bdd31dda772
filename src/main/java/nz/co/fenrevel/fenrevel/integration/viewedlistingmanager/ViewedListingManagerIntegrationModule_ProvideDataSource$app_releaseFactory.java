/*
 * Binds ViewedListingDataSource by passing the Database from the injected provider into the
 * module's provideDataSource$app_release. create keeps the module and the Database provider. Each
 * get resolves the Database, then calls the static helper of the same name, which forwards to the
 * module and throws if it returns null.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory implements Factory<ViewedListingDataSource> {
  private final ViewedListingManagerIntegrationModule module;

  /**
   * This is resolved lazily in get, so the Database is not touched when the factory is created.
   */
  private final Provider<Database> databaseProvider;

  private ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory(
      ViewedListingManagerIntegrationModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ViewedListingDataSource get() {
    return provideDataSource$app_release(module, databaseProvider.get());
  }

  public static ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory create(
      ViewedListingManagerIntegrationModule module, Provider<Database> databaseProvider) {
    return new ViewedListingManagerIntegrationModule_ProvideDataSource$app_releaseFactory(module, databaseProvider);
  }

  public static ViewedListingDataSource provideDataSource$app_release(
      ViewedListingManagerIntegrationModule instance, Database database) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource$app_release(database));
  }
}
