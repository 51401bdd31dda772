/*
 * Feeds Dagger an AgentUpdatesDataSource by calling provideAgentUpdatesDataSource on a
 * PropertyListingDetailsFeatureModule instance. get resolves the RetrofitService from its
 * provider, then the static helper invokes the module method and passes the result through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore surfaces as a
 * NullPointerException here instead of being injected.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource;
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory implements Factory<AgentUpdatesDataSource> {
  private final PropertyListingDetailsFeatureModule module;

  /**
   * Resolved lazily inside get, so the service is not created until a data source is first needed.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  private PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AgentUpdatesDataSource get() {
    // The module instance is fixed at construction, while the RetrofitService is fetched anew on
    // each call.
    return provideAgentUpdatesDataSource(module, retrofitServiceProvider.get());
  }

  public static PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory create(
      PropertyListingDetailsFeatureModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory(module, retrofitServiceProvider);
  }

  public static AgentUpdatesDataSource provideAgentUpdatesDataSource(
      PropertyListingDetailsFeatureModule instance, RetrofitService retrofitService) {
    // The module method's return value is checked before it leaves; a null makes Dagger throw
    // instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentUpdatesDataSource(retrofitService));
  }
}
