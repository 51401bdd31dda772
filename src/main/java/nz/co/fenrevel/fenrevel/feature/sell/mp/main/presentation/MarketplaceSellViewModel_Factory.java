/*
 * Builds MarketplaceSellViewModel for the dependency graph from nineteen providers, one for each
 * constructor parameter of the view model. create() keeps the providers in fields, get() reads
 * each once and passes the values to newInstance(), and newInstance() calls the constructor
 * directly, so it can also be used with values already in hand. The parameter order is the same in
 * the private constructor, create(), get(), newInstance() and the view model constructor call, and
 * adding or moving a dependency means changing all of them together.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * Dagger factory for MarketplaceSellViewModel; each get() asks every provider afresh, so scoping is
 * decided by the providers passed to create().
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketplaceSellViewModel_Factory implements Factory<MarketplaceSellViewModel> {
  // PhotoSize is supplied as a value like the services below, so the view model receives whatever
  // the binding returns at get() time.
  private final Provider<PhotoSize> photoSizeProvider;

  private final Provider<PhotoApiRepository> photoApiRepositoryProvider;

  private final Provider<SellingRepository> sellingRepositoryProvider;

  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<CategoryDetailRepository> categoryDetailRepositoryProvider;

  private final Provider<RetrieveExtraListingDetailsUseCase> retrieveExtraListingDetailsUseCaseProvider;

  private final Provider<GetSellerPreferencesUseCase> getSellerPreferencesUseCaseProvider;

  private final Provider<ListingDraftRepository> listingDraftRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // HHSellAnalytics is used without an import, so it belongs to this file's package, as do
  // HokoErrorMapper and the view state and view event types.
  private final Provider<HHSellAnalytics> analyticsProvider;

  private final Provider<HokoErrorMapper> hokoErrorMapperProvider;

  private final Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider;

  // Named appConfig but typed RemoteConfig; the same name is passed on to the view model.
  private final Provider<RemoteConfig> appConfigProvider;

  // The delegate's four type arguments have to match what the view model constructor takes for its
  // state, event, view state and view event, or the call in newInstance does not compile.
  private final Provider<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> marketplaceDelegateProvider;

  // Any CoroutineDispatcher binding fits this type; only the name marks it as the IO one, so the
  // dispatcher used is whichever the binding supplies.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<KoruSDUIListingDraftsRepository> sduiDraftsRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Private, so instances come only from create(); it stores the providers and resolves none of
  // them.
  private MarketplaceSellViewModel_Factory(
      Provider<PhotoSize> photoSizeProvider,
      Provider<PhotoApiRepository> photoApiRepositoryProvider,
      Provider<SellingRepository> sellingRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<CategoryDetailRepository> categoryDetailRepositoryProvider,
      Provider<RetrieveExtraListingDetailsUseCase> retrieveExtraListingDetailsUseCaseProvider,
      Provider<GetSellerPreferencesUseCase> getSellerPreferencesUseCaseProvider,
      Provider<ListingDraftRepository> listingDraftRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HHSellAnalytics> analyticsProvider,
      Provider<HokoErrorMapper> hokoErrorMapperProvider,
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> marketplaceDelegateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<KoruSDUIListingDraftsRepository> sduiDraftsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.photoSizeProvider = photoSizeProvider;
    this.photoApiRepositoryProvider = photoApiRepositoryProvider;
    this.sellingRepositoryProvider = sellingRepositoryProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.categoryDetailRepositoryProvider = categoryDetailRepositoryProvider;
    this.retrieveExtraListingDetailsUseCaseProvider = retrieveExtraListingDetailsUseCaseProvider;
    this.getSellerPreferencesUseCaseProvider = getSellerPreferencesUseCaseProvider;
    this.listingDraftRepositoryProvider = listingDraftRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.hokoErrorMapperProvider = hokoErrorMapperProvider;
    this.koruRolloutCategoryRepositoryProvider = koruRolloutCategoryRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.marketplaceDelegateProvider = marketplaceDelegateProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sduiDraftsRepositoryProvider = sduiDraftsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Providers are resolved left to right in parameter order, so if one throws, those after it are
  // never asked and no view model is built.
  @Override
  public MarketplaceSellViewModel get() {
    return newInstance(photoSizeProvider.get(), photoApiRepositoryProvider.get(), sellingRepositoryProvider.get(), suggestionsRepositoryProvider.get(), categoryDetailRepositoryProvider.get(), retrieveExtraListingDetailsUseCaseProvider.get(), getSellerPreferencesUseCaseProvider.get(), listingDraftRepositoryProvider.get(), appPreferencesProvider.get(), analyticsProvider.get(), hokoErrorMapperProvider.get(), koruRolloutCategoryRepositoryProvider.get(), appConfigProvider.get(), marketplaceDelegateProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), categoryManagerProvider.get(), sduiDraftsRepositoryProvider.get(), sessionManagerProvider.get());
  }

  // All nineteen parameter types differ, so a change of order here that callers do not follow
  // fails to compile instead of mixing up dependencies.
  public static MarketplaceSellViewModel_Factory create(
      Provider<PhotoSize> photoSizeProvider,
      Provider<PhotoApiRepository> photoApiRepositoryProvider,
      Provider<SellingRepository> sellingRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<CategoryDetailRepository> categoryDetailRepositoryProvider,
      Provider<RetrieveExtraListingDetailsUseCase> retrieveExtraListingDetailsUseCaseProvider,
      Provider<GetSellerPreferencesUseCase> getSellerPreferencesUseCaseProvider,
      Provider<ListingDraftRepository> listingDraftRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HHSellAnalytics> analyticsProvider,
      Provider<HokoErrorMapper> hokoErrorMapperProvider,
      Provider<KoruSDUIRolloutCategoryRepository> koruRolloutCategoryRepositoryProvider,
      Provider<RemoteConfig> appConfigProvider,
      Provider<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> marketplaceDelegateProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<KoruSDUIListingDraftsRepository> sduiDraftsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MarketplaceSellViewModel_Factory(photoSizeProvider, photoApiRepositoryProvider, sellingRepositoryProvider, suggestionsRepositoryProvider, categoryDetailRepositoryProvider, retrieveExtraListingDetailsUseCaseProvider, getSellerPreferencesUseCaseProvider, listingDraftRepositoryProvider, appPreferencesProvider, analyticsProvider, hokoErrorMapperProvider, koruRolloutCategoryRepositoryProvider, appConfigProvider, marketplaceDelegateProvider, ioDispatcherProvider, loggerProvider, categoryManagerProvider, sduiDraftsRepositoryProvider, sessionManagerProvider);
  }

  // Unlike the module factories, no null check is made on the values here; they go straight to the
  // constructor.
  public static MarketplaceSellViewModel newInstance(
      PhotoSize photoSize,
      PhotoApiRepository photoApiRepository,
      SellingRepository sellingRepository,
      SuggestionsRepository suggestionsRepository,
      CategoryDetailRepository categoryDetailRepository,
      RetrieveExtraListingDetailsUseCase retrieveExtraListingDetailsUseCase,
      GetSellerPreferencesUseCase getSellerPreferencesUseCase,
      ListingDraftRepository listingDraftRepository,
      AppPreferences appPreferences,
      HHSellAnalytics analytics,
      HokoErrorMapper hokoErrorMapper,
      KoruSDUIRolloutCategoryRepository koruRolloutCategoryRepository,
      RemoteConfig appConfig,
      ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent> marketplaceDelegate,
      CoroutineDispatcher ioDispatcher,
      Logger logger,
      CategoryManager categoryManager,
      KoruSDUIListingDraftsRepository sduiDraftsRepository,
      SessionManager sessionManager) {
    return new MarketplaceSellViewModel(photoSize, photoApiRepository, sellingRepository, suggestionsRepository, categoryDetailRepository, retrieveExtraListingDetailsUseCase, getSellerPreferencesUseCase, listingDraftRepository, appPreferences, analytics, hokoErrorMapper, koruRolloutCategoryRepository, appConfig, marketplaceDelegate, ioDispatcher, logger, categoryManager, sduiDraftsRepository, sessionManager);
  }
}
