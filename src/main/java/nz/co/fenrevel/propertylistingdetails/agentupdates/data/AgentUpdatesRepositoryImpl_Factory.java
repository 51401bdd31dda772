/*
 * Builds AgentUpdatesRepositoryImpl objects for Dagger: get asks the stored provider for a data
 * source and passes it to newInstance, so each call constructs a fresh repository with nothing
 * cached here. create only wraps a provider in a factory.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class AgentUpdatesRepositoryImpl_Factory implements Factory<AgentUpdatesRepositoryImpl> {
  private final Provider<AgentUpdatesDataSource> dataSourceProvider;

  private AgentUpdatesRepositoryImpl_Factory(Provider<AgentUpdatesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AgentUpdatesRepositoryImpl get() {
    // The provider is queried on every get, so whether repositories share one data source depends
    // on how that provider is scoped, not on this class.
    return newInstance(dataSourceProvider.get());
  }

  public static AgentUpdatesRepositoryImpl_Factory create(
      Provider<AgentUpdatesDataSource> dataSourceProvider) {
    return new AgentUpdatesRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold a data source and want to skip the provider.
   */
  public static AgentUpdatesRepositoryImpl newInstance(AgentUpdatesDataSource dataSource) {
    return new AgentUpdatesRepositoryImpl(dataSource);
  }
}
