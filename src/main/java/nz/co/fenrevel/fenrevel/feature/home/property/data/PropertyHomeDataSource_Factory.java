/*
 * Builds PropertyHomeDataSource objects for Dagger from five providers: remote config, the
 * recent-search manager, a Jackson ObjectMapper, the wrapper and a logger. The constructor and
 * create only store the providers. Each get resolves all five and passes them in a fixed order to
 * newInstance, which calls the data source constructor. newInstance can also be called directly
 * when the dependencies are already at hand.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.data;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PropertyHomeDataSource_Factory implements Factory<PropertyHomeDataSource> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Logger> loggerProvider;

  public PropertyHomeDataSource_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Logger> loggerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PropertyHomeDataSource get() {
    // Every get resolves each provider and constructs a new data source, and nothing is cached
    // here. A single shared instance therefore needs a scoped provider around this factory.
    return newInstance(appConfigProvider.get(), recentSearchManagerProvider.get(), objectMapperProvider.get(), wrapperProvider.get(), loggerProvider.get());
  }

  public static PropertyHomeDataSource_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<Logger> loggerProvider) {
    return new PropertyHomeDataSource_Factory(appConfigProvider, recentSearchManagerProvider, objectMapperProvider, wrapperProvider, loggerProvider);
  }

  public static PropertyHomeDataSource newInstance(RemoteConfig appConfig,
      RecentSearchManager recentSearchManager, ObjectMapper objectMapper, FenreVelWrapper wrapper,
      Logger logger) {
    // Arguments must follow the PropertyHomeDataSource constructor's order. All five types differ,
    // so a mismatch fails to compile.
    return new PropertyHomeDataSource(appConfig, recentSearchManager, objectMapper, wrapper, logger);
  }
}
