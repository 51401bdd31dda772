/*
 * Supplies the MapSearchUiComponentApi binding from six dependencies: map search preferences,
 * remote config, the watchlist collection manager, analytics, Android Resources and a
 * PoiMapMarkersUseCase. create() stores their providers, and get() resolves all six. The static
 * proxy then forwards them to SearchModule.INSTANCE.provideMapSearchUiComponent and rejects a null
 * result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.res.Resources;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

@Instrumented
public final class SearchModule_ProvideMapSearchUiComponentFactory
    implements Factory<MapSearchUiComponentApi> {
  private final Provider<MapSearchAppPreferences> mapSearchAppPreferencesProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Provides the PoiMapMarkersUseCase, which goes to the module method as its sixth and last
   * argument.
   */
  private final Provider<PoiMapMarkersUseCase> savedPlacesUseCaseProvider;

  /**
   * Private, so instances come only from create(); no provider is called here.
   */
  private SearchModule_ProvideMapSearchUiComponentFactory(
      Provider<MapSearchAppPreferences> mapSearchAppPreferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<PoiMapMarkersUseCase> savedPlacesUseCaseProvider) {
    this.mapSearchAppPreferencesProvider = mapSearchAppPreferencesProvider;
    this.configProvider = configProvider;
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedPlacesUseCaseProvider = savedPlacesUseCaseProvider;
  }

  @Override
  public MapSearchUiComponentApi get() {
    // Providers are called left to right, preferences first and the use case last. For example, if
    // the resources provider throws, the preferences, config, watchlist and analytics providers
    // have already run but the use case provider has not.
    return provideMapSearchUiComponent(mapSearchAppPreferencesProvider.get(), configProvider.get(), watchlistCollectionManagerProvider.get(), analyticsProvider.get(), resourcesProvider.get(), savedPlacesUseCaseProvider.get());
  }

  public static SearchModule_ProvideMapSearchUiComponentFactory create(
      Provider<MapSearchAppPreferences> mapSearchAppPreferencesProvider,
      Provider<RemoteConfig> configProvider,
      Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<PoiMapMarkersUseCase> savedPlacesUseCaseProvider) {
    // A new factory each call; nothing is cached between factories or between get() calls.
    return new SearchModule_ProvideMapSearchUiComponentFactory(mapSearchAppPreferencesProvider, configProvider, watchlistCollectionManagerProvider, analyticsProvider, resourcesProvider, savedPlacesUseCaseProvider);
  }

  /**
   * Static entry point that builds the component from ready values without providers;
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static MapSearchUiComponentApi provideMapSearchUiComponent(MapSearchAppPreferences mapSearchAppPreferences, RemoteConfig config, WatchlistCollectionManager watchlistCollectionManager, Analytics analytics, Resources resources, PoiMapMarkersUseCase savedPlacesUseCase) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMapSearchUiComponent(mapSearchAppPreferences, config, watchlistCollectionManager, analytics, resources, savedPlacesUseCase));
  }
}
