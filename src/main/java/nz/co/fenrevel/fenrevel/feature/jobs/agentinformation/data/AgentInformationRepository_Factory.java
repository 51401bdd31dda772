/*
 * Builds AgentInformationRepository objects for dependency injection, giving each one an
 * AgentInformationDataSource taken from a provider. The data source is resolved first and then
 * handed to the repository's constructor through newInstance.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AgentInformationRepository_Factory implements Factory<AgentInformationRepository> {
  private final Provider<AgentInformationDataSource> dataSourceProvider;

  // Private, so create is the only way in. The provider is stored as given and is first used when
  // get runs.
  private AgentInformationRepository_Factory(
      Provider<AgentInformationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AgentInformationRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AgentInformationRepository_Factory create(
      Provider<AgentInformationDataSource> dataSourceProvider) {
    return new AgentInformationRepository_Factory(dataSourceProvider);
  }

  public static AgentInformationRepository newInstance(AgentInformationDataSource dataSource) {
    return new AgentInformationRepository(dataSource);
  }
}
