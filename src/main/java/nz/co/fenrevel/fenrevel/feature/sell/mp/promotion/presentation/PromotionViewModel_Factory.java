/*
 * Constructs PromotionViewModel from eight dependencies, each held as a provider and resolved only
 * when get runs. get reads the providers in constructor order and forwards the values to
 * newInstance, which calls the constructor directly. create is the entry point for wiring, with
 * providers that stay unread until get; newInstance builds a view model from values already in
 * hand. Unlike the promotion module factories, no null check runs here, so the constructor
 * receives exactly what each provider returns.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<Alertables> alertablesProvider;

  private final Provider<SellingRepository> sellingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SellerPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<HHSellAnalytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The delegate joins the promotion store to its view state and view event types; it is the last
   * argument of the view model constructor.
   */
  private final Provider<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> marketplaceDelegateProvider;

  /**
   * Private, so instances come only from create, which keeps every provider set before get can
   * run.
   */
  private PromotionViewModel_Factory(Provider<Alertables> alertablesProvider,
      Provider<SellingRepository> sellingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SellerPreferencesRepository> preferencesRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HHSellAnalytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> marketplaceDelegateProvider) {
    this.alertablesProvider = alertablesProvider;
    this.sellingRepositoryProvider = sellingRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.marketplaceDelegateProvider = marketplaceDelegateProvider;
  }

  @Override
  public PromotionViewModel get() {
    // A new PromotionViewModel is built on every call, with each provider asked once; reuse of a
    // view model is left to whatever caches the result.
    return newInstance(alertablesProvider.get(), sellingRepositoryProvider.get(), sessionManagerProvider.get(), preferencesRepositoryProvider.get(), appPreferencesProvider.get(), analyticsProvider.get(), loggerProvider.get(), marketplaceDelegateProvider.get());
  }

  public static PromotionViewModel_Factory create(Provider<Alertables> alertablesProvider,
      Provider<SellingRepository> sellingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SellerPreferencesRepository> preferencesRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<HHSellAnalytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> marketplaceDelegateProvider) {
    // Only stores the providers; none of them is read until get.
    return new PromotionViewModel_Factory(alertablesProvider, sellingRepositoryProvider, sessionManagerProvider, preferencesRepositoryProvider, appPreferencesProvider, analyticsProvider, loggerProvider, marketplaceDelegateProvider);
  }

  public static PromotionViewModel newInstance(Alertables alertables,
      SellingRepository sellingRepository, SessionManager sessionManager,
      SellerPreferencesRepository preferencesRepository, AppPreferences appPreferences,
      HHSellAnalytics analytics, Logger logger,
      ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent> marketplaceDelegate) {
    // Argument order here must match the PromotionViewModel constructor, which takes the same
    // eight values in this order.
    return new PromotionViewModel(alertables, sellingRepository, sessionManager, preferencesRepository, appPreferences, analytics, logger, marketplaceDelegate);
  }
}
