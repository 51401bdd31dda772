/*
 * Dagger factory for GetPoiMapMarkersUseCase. create() keeps providers for the repository and
 * RemoteConfig. get() passes their current values, repository first, to newInstance.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;

/**
 * Builds a new GetPoiMapMarkersUseCase on every get(); the graph scopes it through its interface binding.
 */
@Instrumented
public final class GetPoiMapMarkersUseCase_Factory implements Factory<GetPoiMapMarkersUseCase> {
  private final Provider<POIRepository> repositoryProvider;

  /**
   * Only the RemoteConfig object is captured here; the use case looks up the sub config on each
   * getPoiMapMarkers call.
   */
  private final Provider<RemoteConfig> configProvider;

  /**
   * Private, so instances come only from create().
   */
  private GetPoiMapMarkersUseCase_Factory(Provider<POIRepository> repositoryProvider,
      Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetPoiMapMarkersUseCase get() {
    // Both providers are asked again on each call, so each use case gets whatever they hand out at
    // that moment.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static GetPoiMapMarkersUseCase_Factory create(Provider<POIRepository> repositoryProvider,
      Provider<RemoteConfig> configProvider) {
    return new GetPoiMapMarkersUseCase_Factory(repositoryProvider, configProvider);
  }

  /**
   * Builds the use case from values already in hand, with no providers.
   */
  public static GetPoiMapMarkersUseCase newInstance(POIRepository repository,
      RemoteConfig config) {
    return new GetPoiMapMarkersUseCase(repository, config);
  }
}
