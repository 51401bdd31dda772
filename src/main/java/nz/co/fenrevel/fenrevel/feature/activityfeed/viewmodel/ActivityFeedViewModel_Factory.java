/*
 * Dagger factory for the activity feed view model, built from eleven providers. create keeps the
 * providers in the order of the view model's constructor parameters; get resolves each one, in
 * that order, and hands the results to newInstance, which calls the constructor. Nothing is cached
 * here, so each get yields a new view model, while whether its dependencies are shared is up to
 * the providers.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Creates an ActivityFeedViewModel per get call; every dependency is fetched again from its
 * provider.
 */
@Instrumented
public final class ActivityFeedViewModel_Factory implements Factory<ActivityFeedViewModel> {
  /**
   * Every field keeps a provider rather than a value, so each dependency is looked up again on
   * each get.
   */
  private final Provider<ActivityFeedRepository> feedRepositoryProvider;

  private final Provider<PlaceBidLogging> placeBidLoggingProvider;

  private final Provider<BuyNowLogging> buyNowLoggingProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The type alone does not tell dispatchers apart; which one arrives as ioDispatcher is decided
   * by the binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through unchanged.
   */
  private ActivityFeedViewModel_Factory(Provider<ActivityFeedRepository> feedRepositoryProvider, Provider<PlaceBidLogging> placeBidLoggingProvider, Provider<BuyNowLogging> buyNowLoggingProvider, Provider<Analytics> analyticsProvider, Provider<SearchInfoManager> searchInfoManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Alertables> alertablesProvider, Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.placeBidLoggingProvider = placeBidLoggingProvider;
    this.buyNowLoggingProvider = buyNowLoggingProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.alertablesProvider = alertablesProvider;
    this.favouritesFilterPreferenceProvider = favouritesFilterPreferenceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivityFeedViewModel get() {
    // Providers run in argument order; if one throws, the later ones are not called and no view
    // model is built.
    return newInstance(feedRepositoryProvider.get(), placeBidLoggingProvider.get(), buyNowLoggingProvider.get(), analyticsProvider.get(), searchInfoManagerProvider.get(), appPreferencesProvider.get(), alertablesProvider.get(), favouritesFilterPreferenceProvider.get(), sessionManagerProvider.get(), ioDispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * All eleven parameter types differ, so passing providers in the wrong order fails to compile
   * rather than mixing up dependencies.
   */
  public static ActivityFeedViewModel_Factory create(Provider<ActivityFeedRepository> feedRepositoryProvider, Provider<PlaceBidLogging> placeBidLoggingProvider, Provider<BuyNowLogging> buyNowLoggingProvider, Provider<Analytics> analyticsProvider, Provider<SearchInfoManager> searchInfoManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Alertables> alertablesProvider, Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider) {
    return new ActivityFeedViewModel_Factory(feedRepositoryProvider, placeBidLoggingProvider, buyNowLoggingProvider, analyticsProvider, searchInfoManagerProvider, appPreferencesProvider, alertablesProvider, favouritesFilterPreferenceProvider, sessionManagerProvider, ioDispatcherProvider, loggerProvider);
  }

  public static ActivityFeedViewModel newInstance(ActivityFeedRepository feedRepository, PlaceBidLogging placeBidLogging, BuyNowLogging buyNowLogging, Analytics analytics, SearchInfoManager searchInfoManager, AppPreferences appPreferences, Alertables alertables, FavouritesFilterPreference favouritesFilterPreference, SessionManager sessionManager, CoroutineDispatcher ioDispatcher, Logger logger) {
    // Lets code that already holds the objects build the view model without any provider.
    return new ActivityFeedViewModel(feedRepository, placeBidLogging, buyNowLogging, analytics, searchInfoManager, appPreferences, alertables, favouritesFilterPreference, sessionManager, ioDispatcher, logger);
  }
}
