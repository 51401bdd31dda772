/*
 * Builds StandardSearchContainerViewModel objects from four providers: wrapper, search ads
 * manager, favourites manager and logger. get() reads each provider once per call, in that order,
 * and passes the values to newInstance, so every call builds a new view model. The constructor and
 * create only store the providers, and no dependency is fetched until get() runs.
 */
package nz.co.fenrevel.feature.search.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouritesManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;

@Instrumented
public final class StandardSearchContainerViewModel_Factory implements Factory<StandardSearchContainerViewModel> {
  public final Provider<FenreVelWrapper> wrapperProvider;

  public final Provider<SearchAdsManager> searchAdsManagerProvider;

  public final Provider<FavouritesManager> favouritesManagerProvider;

  public final Provider<Logger> loggerProvider;

  public StandardSearchContainerViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SearchAdsManager> searchAdsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.searchAdsManagerProvider = searchAdsManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StandardSearchContainerViewModel get() {
    // If any provider throws, the view model is not built and the providers later in the argument
    // list are not read.
    return newInstance(wrapperProvider.get(), searchAdsManagerProvider.get(), favouritesManagerProvider.get(), loggerProvider.get());
  }

  public static StandardSearchContainerViewModel_Factory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SearchAdsManager> searchAdsManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider, Provider<Logger> loggerProvider) {
    return new StandardSearchContainerViewModel_Factory(wrapperProvider, searchAdsManagerProvider, favouritesManagerProvider, loggerProvider);
  }

  /**
   * The FenreVelWrapper and Logger passed here are the same types that
   * BaseSearchContainerFragment_MembersInjector sets on the fragment as plain values.
   */
  public static StandardSearchContainerViewModel newInstance(FenreVelWrapper wrapper,
      SearchAdsManager searchAdsManager, FavouritesManager favouritesManager, Logger logger) {
    return new StandardSearchContainerViewModel(wrapper, searchAdsManager, favouritesManager, logger);
  }
}
