/*
 * Builds a MotorsListingViewModel from 29 dependencies, each of which is supplied lazily through a
 * provider. The static create method is the only way to obtain a factory, because the constructor
 * is private. Create stores all 29 providers in final fields. Each call to get then asks every
 * provider for a value and passes the results, in one fixed order, to newInstance, which hands
 * them straight to the view model constructor. No state is kept between calls, so every get
 * produces a separate view model.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.DealerPricingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The factory implements the injection library's Factory interface, so a binding graph can call
 * get whenever it needs a MotorsListingViewModel. MotorsListingMapper, MotorsDetailsMapper and
 * AlertMapper are used without imports, so they resolve to types in this same package.
 */
@Instrumented
public final class MotorsListingViewModel_Factory implements Factory<MotorsListingViewModel> {
  /**
   * Every field is a dagger.internal.Provider, not a javax.inject one, so callers of create must
   * pass that exact type. The fields are set once in the constructor and never reassigned, which
   * lets one factory instance serve any number of get calls.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<MotorsListingMapper> motorsListingMapperProvider;

  private final Provider<TitleStateMapper> titleStateMapperProvider;

  private final Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider;

  private final Provider<MotorsDetailsMapper> motorsDetailsMapperProvider;

  private final Provider<DealershipStateMapper> dealershipStateMapperProvider;

  private final Provider<WatchlistUseCase> watchlistUseCaseProvider;

  private final Provider<AdvertisementUseCase> advertisementUseCaseProvider;

  private final Provider<MotorsListingRepository> motorsListingRepositoryProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<SummaryScreenComponent> summaryScreenComponentProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<DealerPricingStateMapper> dealerPricingStateMapperProvider;

  private final Provider<ConsumerFinanceStateMapper> consumerFinanceStateMapperProvider;

  private final Provider<SimpleCarDetailsMapper> simpleCarDetailsMapperProvider;

  private final Provider<MotorsMediaMapper> motorsMediaMapperProvider;

  private final Provider<AlertMapper> alertMapperProvider;

  private final Provider<VehicleDetailsMapper> vehicleDetailsMapperProvider;

  private final Provider<MotorsPromoToastManager> motorsPromoToastManagerProvider;

  /**
   * The Context sits at the same position in the get, create and newInstance argument lists. Keep
   * that position aligned with the view model constructor if parameters are added or moved.
   */
  private final Provider<Context> appContextProvider;

  /**
   * This provider is asked for a value on every get just like the others. Whether each view model
   * receives the same dispatcher or a fresh one depends entirely on how the provider was bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider;

  /**
   * A whole ListingOffersViewModel is pulled from this provider and passed in, so each
   * MotorsListingViewModel built here receives whatever instance the provider returns at that
   * moment.
   */
  private final Provider<ListingOffersViewModel> listingOffersViewModelProvider;

  /**
   * Being private, this constructor is reached only through create. The parameter order here
   * defines which argument goes into which field, so it must stay in step with create's call in
   * its return statement.
   */
  private MotorsListingViewModel_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<MotorsListingMapper> motorsListingMapperProvider,
      Provider<TitleStateMapper> titleStateMapperProvider,
      Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider,
      Provider<MotorsDetailsMapper> motorsDetailsMapperProvider,
      Provider<DealershipStateMapper> dealershipStateMapperProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<MotorsListingRepository> motorsListingRepositoryProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<SummaryScreenComponent> summaryScreenComponentProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<DealerPricingStateMapper> dealerPricingStateMapperProvider,
      Provider<ConsumerFinanceStateMapper> consumerFinanceStateMapperProvider,
      Provider<SimpleCarDetailsMapper> simpleCarDetailsMapperProvider,
      Provider<MotorsMediaMapper> motorsMediaMapperProvider,
      Provider<AlertMapper> alertMapperProvider,
      Provider<VehicleDetailsMapper> vehicleDetailsMapperProvider,
      Provider<MotorsPromoToastManager> motorsPromoToastManagerProvider,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<ListingOffersViewModel> listingOffersViewModelProvider) {
    // The assignments do no null checks. A null provider is stored silently and only fails later,
    // as a NullPointerException, when get reaches that provider's get call.
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.motorsListingMapperProvider = motorsListingMapperProvider;
    this.titleStateMapperProvider = titleStateMapperProvider;
    this.buyingSectionStateMapperProvider = buyingSectionStateMapperProvider;
    this.motorsDetailsMapperProvider = motorsDetailsMapperProvider;
    this.dealershipStateMapperProvider = dealershipStateMapperProvider;
    this.watchlistUseCaseProvider = watchlistUseCaseProvider;
    this.advertisementUseCaseProvider = advertisementUseCaseProvider;
    this.motorsListingRepositoryProvider = motorsListingRepositoryProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.summaryScreenComponentProvider = summaryScreenComponentProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.dealerPricingStateMapperProvider = dealerPricingStateMapperProvider;
    this.consumerFinanceStateMapperProvider = consumerFinanceStateMapperProvider;
    this.simpleCarDetailsMapperProvider = simpleCarDetailsMapperProvider;
    this.motorsMediaMapperProvider = motorsMediaMapperProvider;
    this.alertMapperProvider = alertMapperProvider;
    this.vehicleDetailsMapperProvider = vehicleDetailsMapperProvider;
    this.motorsPromoToastManagerProvider = motorsPromoToastManagerProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.watchlistCreationPromptManagerProvider = watchlistCreationPromptManagerProvider;
    // Once this last field is set, the factory is complete. Nothing else is computed or cached, so
    // building a factory never touches any dependency.
    this.listingOffersViewModelProvider = listingOffersViewModelProvider;
  }

  /**
   * Get gives each call its own view model, built from whatever the 29 providers return at that
   * moment. A scoped or singleton provider yields the same object on every call, while an unscoped
   * one yields a new one.
   */
  @Override
  public MotorsListingViewModel get() {
    // Java evaluates method arguments left to right, so the providers are called in the order the
    // fields are declared, from appConfigProvider through listingOffersViewModelProvider. If, for
    // example, the eleventh provider (advertisementUseCaseProvider) throws, the first ten have
    // already run, the remaining eighteen are never called, and no view model is created.
    return newInstance(appConfigProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), wrapperProvider.get(), motorsListingMapperProvider.get(), titleStateMapperProvider.get(), buyingSectionStateMapperProvider.get(), motorsDetailsMapperProvider.get(), dealershipStateMapperProvider.get(), watchlistUseCaseProvider.get(), advertisementUseCaseProvider.get(), motorsListingRepositoryProvider.get(), engagementRepositoryProvider.get(), summaryRepositoryProvider.get(), summaryScreenComponentProvider.get(), categoryManagerProvider.get(), dealerPricingStateMapperProvider.get(), consumerFinanceStateMapperProvider.get(), simpleCarDetailsMapperProvider.get(), motorsMediaMapperProvider.get(), alertMapperProvider.get(), vehicleDetailsMapperProvider.get(), motorsPromoToastManagerProvider.get(), appContextProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), watchlistRepositoryProvider.get(), watchlistCreationPromptManagerProvider.get(), listingOffersViewModelProvider.get());
  }

  /**
   * Create is the public way to build this factory. It takes the same 29 providers, in the same
   * order as the private constructor, and does nothing beyond forwarding them. Nothing checks
   * whether two arguments refer to the same provider.
   */
  public static MotorsListingViewModel_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<MotorsListingMapper> motorsListingMapperProvider,
      Provider<TitleStateMapper> titleStateMapperProvider,
      Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider,
      Provider<MotorsDetailsMapper> motorsDetailsMapperProvider,
      Provider<DealershipStateMapper> dealershipStateMapperProvider,
      Provider<WatchlistUseCase> watchlistUseCaseProvider,
      Provider<AdvertisementUseCase> advertisementUseCaseProvider,
      Provider<MotorsListingRepository> motorsListingRepositoryProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<SummaryScreenComponent> summaryScreenComponentProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<DealerPricingStateMapper> dealerPricingStateMapperProvider,
      Provider<ConsumerFinanceStateMapper> consumerFinanceStateMapperProvider,
      Provider<SimpleCarDetailsMapper> simpleCarDetailsMapperProvider,
      Provider<MotorsMediaMapper> motorsMediaMapperProvider,
      Provider<AlertMapper> alertMapperProvider,
      Provider<VehicleDetailsMapper> vehicleDetailsMapperProvider,
      Provider<MotorsPromoToastManager> motorsPromoToastManagerProvider,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<ListingOffersViewModel> listingOffersViewModelProvider) {
    // The arguments are passed by position, not by name. Two parameters of the same type could be
    // swapped without a compile error, though in this list every parameter type appears only once.
    // Even so, reordering parameters needs the same change in the constructor, in get and in
    // newInstance.
    return new MotorsListingViewModel_Factory(appConfigProvider, analyticsProvider, sessionManagerProvider, wrapperProvider, motorsListingMapperProvider, titleStateMapperProvider, buyingSectionStateMapperProvider, motorsDetailsMapperProvider, dealershipStateMapperProvider, watchlistUseCaseProvider, advertisementUseCaseProvider, motorsListingRepositoryProvider, engagementRepositoryProvider, summaryRepositoryProvider, summaryScreenComponentProvider, categoryManagerProvider, dealerPricingStateMapperProvider, consumerFinanceStateMapperProvider, simpleCarDetailsMapperProvider, motorsMediaMapperProvider, alertMapperProvider, vehicleDetailsMapperProvider, motorsPromoToastManagerProvider, appContextProvider, ioDispatcherProvider, loggerProvider, watchlistRepositoryProvider, watchlistCreationPromptManagerProvider, listingOffersViewModelProvider);
  }

  /**
   * NewInstance lets a caller that already holds all 29 dependency objects build a view model
   * without any providers, for example in a test that passes hand-made mappers and a test
   * dispatcher. Get uses it too, so both paths reach the constructor the same way.
   */
  public static MotorsListingViewModel newInstance(RemoteConfig appConfig,
      Analytics analytics,
      SessionManager sessionManager,
      FenreVelWrapper wrapper,
      MotorsListingMapper motorsListingMapper,
      TitleStateMapper titleStateMapper,
      BuyingSectionStateMapper buyingSectionStateMapper,
      MotorsDetailsMapper motorsDetailsMapper,
      DealershipStateMapper dealershipStateMapper,
      WatchlistUseCase watchlistUseCase,
      AdvertisementUseCase advertisementUseCase,
      MotorsListingRepository motorsListingRepository,
      EngagementRepository engagementRepository,
      SummaryRepository summaryRepository,
      SummaryScreenComponent summaryScreenComponent,
      CategoryManager categoryManager,
      DealerPricingStateMapper dealerPricingStateMapper,
      ConsumerFinanceStateMapper consumerFinanceStateMapper,
      SimpleCarDetailsMapper simpleCarDetailsMapper,
      MotorsMediaMapper motorsMediaMapper,
      AlertMapper alertMapper,
      VehicleDetailsMapper vehicleDetailsMapper,
      MotorsPromoToastManager motorsPromoToastManager,
      Context appContext,
      CoroutineDispatcher ioDispatcher,
      Logger logger,
      WatchlistRepository watchlistRepository,
      WatchlistCreationPromptManager watchlistCreationPromptManager,
      ListingOffersViewModel listingOffersViewModel) {
    // The arguments are forwarded unchanged and unchecked. Any validation, and any use of the
    // dispatcher, context or repositories, happens inside the MotorsListingViewModel constructor
    // and its methods. This method's own order must keep matching that constructor's parameter
    // list.
    return new MotorsListingViewModel(appConfig, analytics, sessionManager, wrapper, motorsListingMapper, titleStateMapper, buyingSectionStateMapper, motorsDetailsMapper, dealershipStateMapper, watchlistUseCase, advertisementUseCase, motorsListingRepository, engagementRepository, summaryRepository, summaryScreenComponent, categoryManager, dealerPricingStateMapper, consumerFinanceStateMapper, simpleCarDetailsMapper, motorsMediaMapper, alertMapper, vehicleDetailsMapper, motorsPromoToastManager, appContext, ioDispatcher, logger, watchlistRepository, watchlistCreationPromptManager, listingOffersViewModel);
  }
}
