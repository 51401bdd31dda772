/*
 * Builds DiscoverPresenter objects from 28 dependencies. create captures one provider per
 * dependency through the private constructor. get then asks every provider for a value and
 * forwards all 28, in a fixed order, to newInstance, which calls the DiscoverPresenter
 * constructor. Nothing is resolved until get runs, and each get yields a new presenter; whether
 * its dependencies are new or shared is up to each provider. newInstance can also be called
 * directly with concrete values, skipping the providers.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.fenrevel.audience.AudienceDebugLogger;
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.discover.servicefee.BuyerFeeDisplayInfoCache;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel;
import nz.co.fenrevel.fenrevel.feature.imagesearch.ImageSearchRepository;
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Silences unchecked, raw-type, cast and Kotlin-internal warnings across the class; it changes
 * nothing at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@Instrumented
public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  // Each of the 28 fields holds a Provider, not a value, and is set once in the constructor; all
  // are final, so the references never change after construction.
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<WrapperErrorManager> wrapperErrorManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  // DiscoverItemsFactory has no import, so it is a type from this same package.
  private final Provider<DiscoverItemsFactory> discoverItemsFactoryProvider;

  private final Provider<SuggestedSearchManager> suggestedSearchManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  // RemoteConfig comes through a plain provider here and is drawn on every get, whereas
  // DiscoverFragment_MembersInjector gives the fragment a Lazy RemoteConfig that is resolved on
  // first use.
  private final Provider<RemoteConfig> configProvider;

  private final Provider<BetaRepository> betaRepositoryProvider;

  private final Provider<ImageSearchRepository> imageSearchRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

  // Despite the name, this field is a Provider of InstrumentationProvider; calling get on it
  // yields the InstrumentationProvider value passed to the presenter.
  private final Provider<InstrumentationProvider> instrumentationProvider;

  // Yields the CoroutineDispatcher that the presenter receives as ioDispatcher; which dispatcher
  // that is depends on the binding behind this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The LocalSearchViewModel drawn from here reaches the presenter under the parameter name
  // localSearchDelegate.
  private final Provider<LocalSearchViewModel> localSearchDelegateProvider;

  // DiscoverAdViewModel, like LocalSearchViewModel above, comes from the graph and is passed to
  // the presenter as an ordinary constructor argument.
  private final Provider<DiscoverAdViewModel> discoverAdViewModelProvider;

  private final Provider<WatchlistCollectionManager> watchlistcollectionManagerProvider;

  private final Provider<Logger> loggerProvider;

  // SearchAppPreferences is supplied separately from the AppPreferences above, and the presenter
  // receives both.
  private final Provider<SearchAppPreferences> searchPreferencesProvider;

  // Supplies the Context passed as appContext; like every other dependency, it is drawn when get
  // runs.
  private final Provider<Context> appContextProvider;

  private final Provider<ParameterListConfig> parameterListConfigProvider;

  private final Provider<InAppSuggestionManager> inAppSuggestionManagerProvider;

  private final Provider<NotificationsConfig> notificationsConfigProvider;

  // Last in the argument order: the constructor, create, get and newInstance all end with this
  // dependency.
  private final Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider;

  // Private, so create is the only way to obtain a factory; its 28 parameters follow the same
  // order as create and newInstance.
  private DiscoverPresenter_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<WrapperErrorManager> wrapperErrorManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<DiscoverItemsFactory> discoverItemsFactoryProvider,
      Provider<SuggestedSearchManager> suggestedSearchManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<BetaRepository> betaRepositoryProvider,
      Provider<ImageSearchRepository> imageSearchRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalSearchViewModel> localSearchDelegateProvider,
      Provider<DiscoverAdViewModel> discoverAdViewModelProvider,
      Provider<WatchlistCollectionManager> watchlistcollectionManagerProvider,
      Provider<Logger> loggerProvider, Provider<SearchAppPreferences> searchPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<InAppSuggestionManager> inAppSuggestionManagerProvider,
      Provider<NotificationsConfig> notificationsConfigProvider,
      Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider) {
    // These assignments only copy references. No provider is called during construction, so
    // building the factory creates no dependency, and a failure in one shows up only when get
    // runs.
    this.wrapperProvider = wrapperProvider;
    this.wrapperErrorManagerProvider = wrapperErrorManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brazeContentCardManagerProvider = brazeContentCardManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.discoverItemsFactoryProvider = discoverItemsFactoryProvider;
    this.suggestedSearchManagerProvider = suggestedSearchManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.configProvider = configProvider;
    this.betaRepositoryProvider = betaRepositoryProvider;
    this.imageSearchRepositoryProvider = imageSearchRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localSearchDelegateProvider = localSearchDelegateProvider;
    this.discoverAdViewModelProvider = discoverAdViewModelProvider;
    this.watchlistcollectionManagerProvider = watchlistcollectionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.appContextProvider = appContextProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
    this.inAppSuggestionManagerProvider = inAppSuggestionManagerProvider;
    this.notificationsConfigProvider = notificationsConfigProvider;
    this.buyerFeeDisplayInfoCacheProvider = buyerFeeDisplayInfoCacheProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from wrapperProvider to buyerFeeDisplayInfoCacheProvider. If the fifth,
    // brazeContentCardManagerProvider, throws, the first four values have already been obtained,
    // the remaining 23 providers are never called, and no presenter is built. Each call produces a
    // new DiscoverPresenter, because newInstance always uses new.
    return newInstance(wrapperProvider.get(), wrapperErrorManagerProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get(), brazeContentCardManagerProvider.get(), recentSearchManagerProvider.get(), discoverItemsFactoryProvider.get(), suggestedSearchManagerProvider.get(), categoryManagerProvider.get(), searchInfoManagerProvider.get(), watchlistRepositoryProvider.get(), configProvider.get(), betaRepositoryProvider.get(), imageSearchRepositoryProvider.get(), analyticsProvider.get(), audienceDebugLoggerProvider.get(), instrumentationProvider.get(), ioDispatcherProvider.get(), localSearchDelegateProvider.get(), discoverAdViewModelProvider.get(), watchlistcollectionManagerProvider.get(), loggerProvider.get(), searchPreferencesProvider.get(), appContextProvider.get(), parameterListConfigProvider.get(), inAppSuggestionManagerProvider.get(), notificationsConfigProvider.get(), buyerFeeDisplayInfoCacheProvider.get());
  }

  // Matches the constructor parameter for parameter. Each of the 28 Provider parameters has a
  // different type argument, and generics are invariant, so swapping two arguments fails to
  // compile unless raw Provider types are passed.
  public static DiscoverPresenter_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<WrapperErrorManager> wrapperErrorManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<DiscoverItemsFactory> discoverItemsFactoryProvider,
      Provider<SuggestedSearchManager> suggestedSearchManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider, Provider<RemoteConfig> configProvider,
      Provider<BetaRepository> betaRepositoryProvider,
      Provider<ImageSearchRepository> imageSearchRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalSearchViewModel> localSearchDelegateProvider,
      Provider<DiscoverAdViewModel> discoverAdViewModelProvider,
      Provider<WatchlistCollectionManager> watchlistcollectionManagerProvider,
      Provider<Logger> loggerProvider, Provider<SearchAppPreferences> searchPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<ParameterListConfig> parameterListConfigProvider,
      Provider<InAppSuggestionManager> inAppSuggestionManagerProvider,
      Provider<NotificationsConfig> notificationsConfigProvider,
      Provider<BuyerFeeDisplayInfoCache> buyerFeeDisplayInfoCacheProvider) {
    // Forwards the providers unchanged, so the factory uses exactly the objects the caller
    // supplied.
    return new DiscoverPresenter_Factory(wrapperProvider, wrapperErrorManagerProvider, appPreferencesProvider, sessionManagerProvider, brazeContentCardManagerProvider, recentSearchManagerProvider, discoverItemsFactoryProvider, suggestedSearchManagerProvider, categoryManagerProvider, searchInfoManagerProvider, watchlistRepositoryProvider, configProvider, betaRepositoryProvider, imageSearchRepositoryProvider, analyticsProvider, audienceDebugLoggerProvider, instrumentationProvider, ioDispatcherProvider, localSearchDelegateProvider, discoverAdViewModelProvider, watchlistcollectionManagerProvider, loggerProvider, searchPreferencesProvider, appContextProvider, parameterListConfigProvider, inAppSuggestionManagerProvider, notificationsConfigProvider, buyerFeeDisplayInfoCacheProvider);
  }

  // Takes ready values instead of providers and resolves nothing itself, so a test or other caller
  // can build a presenter from hand-made dependencies. The parameters follow the same order as the
  // fields above.
  public static DiscoverPresenter newInstance(FenreVelWrapper wrapper,
      WrapperErrorManager wrapperErrorManager, AppPreferences appPreferences,
      SessionManager sessionManager, BrazeContentCardManager brazeContentCardManager,
      RecentSearchManager recentSearchManager, DiscoverItemsFactory discoverItemsFactory,
      SuggestedSearchManager suggestedSearchManager, CategoryManager categoryManager,
      SearchInfoManager searchInfoManager, WatchlistRepository watchlistRepository,
      RemoteConfig config, BetaRepository betaRepository,
      ImageSearchRepository imageSearchRepository, Analytics analytics,
      AudienceDebugLogger audienceDebugLogger, InstrumentationProvider instrumentationProvider,
      CoroutineDispatcher ioDispatcher, LocalSearchViewModel localSearchDelegate,
      DiscoverAdViewModel discoverAdViewModel, WatchlistCollectionManager watchlistcollectionManager,
      Logger logger, SearchAppPreferences searchPreferences, Context appContext,
      ParameterListConfig parameterListConfig, InAppSuggestionManager inAppSuggestionManager,
      NotificationsConfig notificationsConfig, BuyerFeeDisplayInfoCache buyerFeeDisplayInfoCache) {
    // DiscoverPresenter has no import, so it resolves to the class in this package. Its
    // constructor must accept these 28 arguments in exactly this order, and any change to that
    // signature needs the same change here, in get, in create, in the constructor and in the
    // fields.
    return new DiscoverPresenter(wrapper, wrapperErrorManager, appPreferences, sessionManager, brazeContentCardManager, recentSearchManager, discoverItemsFactory, suggestedSearchManager, categoryManager, searchInfoManager, watchlistRepository, config, betaRepository, imageSearchRepository, analytics, audienceDebugLogger, instrumentationProvider, ioDispatcher, localSearchDelegate, discoverAdViewModel, watchlistcollectionManager, logger, searchPreferences, appContext, parameterListConfig, inAppSuggestionManager, notificationsConfig, buyerFeeDisplayInfoCache);
  }
}
