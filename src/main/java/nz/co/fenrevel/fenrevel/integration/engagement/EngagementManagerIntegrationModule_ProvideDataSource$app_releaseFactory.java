/*
 * Produces the EngagementDataSource by giving the module's provideDataSource$app_release() a
 * Database taken from a Provider. create() captures the module and the Provider. get() resolves
 * the Database only when called and passes it to the static helper of the same name. That helper
 * forwards to the module and throws NullPointerException if the module returns null.
 */
package nz.co.fenrevel.fenrevel.integration.engagement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory implements Factory<EngagementDataSource> {
  private final EngagementManagerIntegrationModule module;

  private final Provider<Database> databaseProvider;

  private EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory(
      EngagementManagerIntegrationModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EngagementDataSource get() {
    // The Database is fetched on every call, so each get() hands the module whatever the Database
    // provider yields at that moment.
    return provideDataSource$app_release(module, databaseProvider.get());
  }

  public static EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory create(
      EngagementManagerIntegrationModule module, Provider<Database> databaseProvider) {
    return new EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory(module, databaseProvider);
  }

  public static EngagementDataSource provideDataSource$app_release(
      EngagementManagerIntegrationModule instance, Database database) {
    // A module method that returns null is reported here as NullPointerException instead of
    // passing null on to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource$app_release(database));
  }
}
