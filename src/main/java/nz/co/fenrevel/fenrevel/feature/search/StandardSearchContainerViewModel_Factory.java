/*
 * Builds StandardSearchContainerViewModel instances from four dependency providers. create()
 * captures the providers. Each get() pulls a value from every provider, in constructor order, and
 * passes them to newInstance, which calls the constructor directly. Whether those values are
 * shared or new on each call depends on how each provider is bound, not on this class.
 */
package nz.co.fenrevel.fenrevel.feature.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class StandardSearchContainerViewModel_Factory implements Factory<StandardSearchContainerViewModel> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SearchAdsManager> searchAdsManagerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private StandardSearchContainerViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SearchAdsManager> searchAdsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.searchAdsManagerProvider = searchAdsManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StandardSearchContainerViewModel get() {
    // Nothing is cached: each call constructs a separate view model, even when the providers hand
    // back the same dependencies.
    return newInstance(wrapperProvider.get(), searchAdsManagerProvider.get(), favouritesManagerProvider.get(), loggerProvider.get());
  }

  public static StandardSearchContainerViewModel_Factory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SearchAdsManager> searchAdsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<Logger> loggerProvider) {
    return new StandardSearchContainerViewModel_Factory(wrapperProvider, searchAdsManagerProvider, favouritesManagerProvider, loggerProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * going through any provider.
   */
  public static StandardSearchContainerViewModel newInstance(FenreVelWrapper wrapper,
      SearchAdsManager searchAdsManager, FavouritesManager favouritesManager, Logger logger) {
    return new StandardSearchContainerViewModel(wrapper, searchAdsManager, favouritesManager, logger);
  }
}
