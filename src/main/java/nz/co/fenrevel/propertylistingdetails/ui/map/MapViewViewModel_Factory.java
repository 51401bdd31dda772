package nz.co.fenrevel.propertylistingdetails.ui.map;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;

/**
 * Builds a MapViewViewModel from a listing id passed in by the caller plus three injected
 * dependencies. It does not implement Factory, because get takes an argument that the graph cannot
 * supply.
 */
@Instrumented
public final class MapViewViewModel_Factory {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider;

  private MapViewViewModel_Factory(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.getPoiMapMarkerUseCaseProvider = getPoiMapMarkerUseCaseProvider;
  }

  /**
   * Each call resolves all three providers again, so whether the dependencies are shared or fresh
   * depends on how each provider is bound. The listingId is passed through unchanged, with no null
   * check here.
   */
  public MapViewViewModel get(String listingId) {
    return newInstance(listingId, configProvider.get(), analyticsProvider.get(), getPoiMapMarkerUseCaseProvider.get());
  }

  public static MapViewViewModel_Factory create(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider) {
    return new MapViewViewModel_Factory(configProvider, analyticsProvider, getPoiMapMarkerUseCaseProvider);
  }

  /**
   * Parameter order must match the MapViewViewModel constructor: listingId first, then config,
   * analytics, and the marker use case.
   */
  public static MapViewViewModel newInstance(String listingId, RemoteConfig config,
      Analytics analytics, PoiMapMarkersUseCase getPoiMapMarkerUseCase) {
    return new MapViewViewModel(listingId, config, analytics, getPoiMapMarkerUseCase);
  }
}
