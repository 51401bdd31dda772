/*
 * Builds a CategoriesSheetViewModel from five dependencies: the repository, the category redirect
 * handler, a logger, a coroutine dispatcher and the alerts service. Instances come only from
 * create, because the constructor is private. The factory keeps the five providers, and on each
 * get it pulls one value from every provider and passes them to newInstance, which calls the view
 * model constructor. Code that already holds the dependencies can call newInstance directly and
 * skip the providers.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetRepository;

@Instrumented
public final class CategoriesSheetViewModel_Factory implements Factory<CategoriesSheetViewModel> {
  /**
   * The fields hold providers rather than resolved values, so nothing is fetched until get runs.
   */
  private final Provider<CategoriesSheetRepository> categoriesSheetRepositoryProvider;

  private final Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Alertables> alertsProvider;

  private CategoriesSheetViewModel_Factory(
      Provider<CategoriesSheetRepository> categoriesSheetRepositoryProvider,
      Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Alertables> alertsProvider) {
    this.categoriesSheetRepositoryProvider = categoriesSheetRepositoryProvider;
    this.koruCategoryRedirectHandlerProvider = koruCategoryRedirectHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.alertsProvider = alertsProvider;
  }

  @Override
  public CategoriesSheetViewModel get() {
    // Every call constructs a new view model. The providers are read left to right, repository
    // first and alerts last, and a provider that throws stops the construction.
    return newInstance(categoriesSheetRepositoryProvider.get(), koruCategoryRedirectHandlerProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), alertsProvider.get());
  }

  public static CategoriesSheetViewModel_Factory create(
      Provider<CategoriesSheetRepository> categoriesSheetRepositoryProvider,
      Provider<KoruCategoryRedirectHandler> koruCategoryRedirectHandlerProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Alertables> alertsProvider) {
    return new CategoriesSheetViewModel_Factory(categoriesSheetRepositoryProvider, koruCategoryRedirectHandlerProvider, loggerProvider, ioDispatcherProvider, alertsProvider);
  }

  public static CategoriesSheetViewModel newInstance(
      CategoriesSheetRepository categoriesSheetRepository,
      KoruCategoryRedirectHandler koruCategoryRedirectHandler, Logger logger,
      CoroutineDispatcher ioDispatcher, Alertables alerts) {
    // The arguments must stay in this order to match the CategoriesSheetViewModel constructor,
    // which is also the order get supplies them in.
    return new CategoriesSheetViewModel(categoriesSheetRepository, koruCategoryRedirectHandler, logger, ioDispatcher, alerts);
  }
}
