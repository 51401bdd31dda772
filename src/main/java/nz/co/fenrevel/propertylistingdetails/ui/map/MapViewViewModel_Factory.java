package nz.co.fenrevel.propertylistingdetails.ui.map;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds a MapViewViewModel from a listing id passed in by the caller plus four injected
 * dependencies. It does not implement Factory, because get takes an argument that the graph cannot
 * supply.
 */
@Instrumented
public final class MapViewViewModel_Factory {
  private final Provider<RemoteConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private MapViewViewModel_Factory(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.getPoiMapMarkerUseCaseProvider = getPoiMapMarkerUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call resolves all four providers again, so whether the dependencies are shared or fresh
   * depends on how each provider is bound. The listingId is passed through unchanged, with no null
   * check here.
   */
  public MapViewViewModel get(String listingId) {
    return newInstance(listingId, configProvider.get(), analyticsProvider.get(), getPoiMapMarkerUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static MapViewViewModel_Factory create(Provider<RemoteConfig> configProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PoiMapMarkersUseCase> getPoiMapMarkerUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MapViewViewModel_Factory(configProvider, analyticsProvider, getPoiMapMarkerUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Parameter order must match the MapViewViewModel constructor: listingId first, then config,
   * analytics, the marker use case and the session manager.
   */
  public static MapViewViewModel newInstance(String listingId, RemoteConfig config,
      Analytics analytics, PoiMapMarkersUseCase getPoiMapMarkerUseCase, SessionManager sessionManager) {
    return new MapViewViewModel(listingId, config, analytics, getPoiMapMarkerUseCase, sessionManager);
  }
}
