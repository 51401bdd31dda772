/*
 * Builds AgentInformationDataSource objects for dependency injection from a FenreVelWrapper held
 * behind a provider. Callers get the factory through create and then call get, while newInstance
 * serves code that already holds a wrapper.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class AgentInformationDataSource_Factory implements Factory<AgentInformationDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private AgentInformationDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AgentInformationDataSource get() {
    // Each call asks the provider again and constructs a new data source, so whether the wrapper
    // is shared depends only on the provider passed to create.
    return newInstance(wrapperProvider.get());
  }

  public static AgentInformationDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new AgentInformationDataSource_Factory(wrapperProvider);
  }

  public static AgentInformationDataSource newInstance(FenreVelWrapper wrapper) {
    return new AgentInformationDataSource(wrapper);
  }
}
