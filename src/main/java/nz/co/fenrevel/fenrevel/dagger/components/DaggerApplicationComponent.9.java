package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory;
import nz.co.fenrevel.feature.buyer.fee.ui.FenreVelBuyerFeeDialogListener;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker_MembersInjector;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.jobs.pca.data.datasource.HighestPaidJobsDataSource;
import nz.co.fenrevel.jobs.pca.data.datasource.SalaryGuideDataSource;
import nz.co.fenrevel.jobs.pca.data.repository.HighestPaidJobsRepository;
import nz.co.fenrevel.jobs.pca.data.repository.SalaryGuideRepository;
import nz.co.fenrevel.jobs.pca.di.JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel.SalaryHostViewModel;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule_ProvideJobsSeeAllNavigatorFactory;
import nz.co.fenrevel.mapsearch.di.MapSearchModule_ProvideMapLayoutViewProviderFactory;
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestionManager;
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCollectionFragmentStartFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCreateAppLinkIntentFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideJobsProfileActivityLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideListingFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class SearchFeatureComponentBuilder implements SearchFeatureComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SearchFeatureComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SearchFeatureComponent build() {
      // Every build() call returns a new component instance, and each one reads shared bindings
      // from the same applicationComponentImpl.
      return new SearchFeatureComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private StandardSearchContainerFragment injectStandardSearchContainerFragment(StandardSearchContainerFragment instance) {
      // Fields shared with the SearchableBaseFragment injector are filled first, then the
      // BaseSearchContainerFragment ones, then the StandardSearchContainerFragment ones. A later
      // injector can overwrite a field of the same name set by an earlier one, so moving a line
      // across these groups can change which value the fragment ends up with.
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // The provider's value is cast to InAppSuggestionManager and then wrapped in Optional.of. A
      // null from the provider would throw here, and a value of another type would fail the cast.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.of((InAppSuggestionManager) applicationComponentImpl.provideInAppSuggestionManagerProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.searchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMapSearchAppPreferences(instance, applicationComponentImpl.provideMapSearchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      // DoubleCheck.lazy wraps the provider, so the cache is only built on the first get() call
      // from the fragment. After that the same instance is returned for that Lazy, and no object
      // is created during injection.
      BaseSearchContainerFragment_MembersInjector.injectObservableCache(instance, DoubleCheck.lazy(applicationComponentImpl.provideObservableCacheProvider));
      BaseSearchContainerFragment_MembersInjector.injectTitleManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideTitleManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchInfoManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchInfoManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // The same combined-config provider feeds both the Optional app-config slot here and the
      // plain core-config slot on the next line. Both fields therefore get whatever that provider
      // hands out on each get(), which is one shared object only if the provider is scoped.
      BaseSearchContainerFragment_MembersInjector.injectAppSearchConfig(instance, Optional.of(applicationComponentImpl.provideAppSearchCombinedConfigProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectCoreSearchConfig(instance, applicationComponentImpl.provideAppSearchCombinedConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchAdapterStateRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchAdapterStateRepositoryProvider));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistFeatureRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistRepositoryProvider));
      BaseSearchContainerFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSessionManagerProvider));
      // The Optional wraps a Lazy instead of a built instance, so the sell-item navigation manager
      // is not built until the fragment first reads it through get().
      BaseSearchContainerFragment_MembersInjector.injectSellItemNavigationManager(instance, Optional.of(DoubleCheck.lazy(applicationComponentImpl.provideSellGeneralItemNavigationManagerProvider)));
      BaseSearchContainerFragment_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(applicationComponentImpl.provideAnalyticsProvider));
      // One search analytics tracker provider fills both the Optional analytics tracker slot and
      // the watchlist tracker slot on the next line.
      BaseSearchContainerFragment_MembersInjector.injectAnalyticsEventTracker(instance, Optional.of(applicationComponentImpl.provideSearchAnalyticsEventTrackerProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistAnalyticsEventTracker(instance, applicationComponentImpl.provideSearchAnalyticsEventTrackerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLeaks(instance, DoubleCheck.lazy(applicationComponentImpl.provideLeaksProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchExperiments(instance, applicationComponentImpl.searchExperiments());
      BaseSearchContainerFragment_MembersInjector.injectDefaultDeliveryAddressManager(instance, Optional.of((DefaultDeliveryAddressManagerApi) applicationComponentImpl.provideDefaultDeliveryAddressManagerProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistCollectionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistCollectionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectMotorsPromoToastManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideMotorsPromoToastManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeDisplayInfoProvider(instance, applicationComponentImpl.provideBuyerFeeDisplayInfoProvider.get());
      // The web view provider is called through a static factory with no module instance. A fresh
      // call is made at each injection site, which is also the case again on line 138.
      BaseSearchContainerFragment_MembersInjector.injectTmWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      BaseSearchContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMotorsViewTypeStrategy(instance, Optional.of((MotorsSearchResultsAdapterViewTypeStrategy) applicationComponentImpl.provideMotorsViewTypeStrategyProvider.get()));
      BaseSearchContainerFragment_MembersInjector.injectTopSortAnalytics(instance, Optional.of(DoubleCheck.lazy(applicationComponentImpl.provideTopSortAnalyticsProvider)));
      BaseSearchContainerFragment_MembersInjector.injectFavouritesPreferences(instance, Optional.of(applicationComponentImpl.favouritesPreferencesManager()));
      // Module factories called statically, like this one, take no module state and run again on
      // every injection. Those that take applicationComponentImpl's module fields, such as
      // ncsRecommendationsModule, read that module's configuration instead.
      BaseSearchContainerFragment_MembersInjector.injectFavouriteSearchOnboardingUi(instance, Optional.of(FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory.provideFavouriteSearchOnboardingUiApi()));
      BaseSearchContainerFragment_MembersInjector.injectMyFenreVelSearchNavigation(instance, Optional.of(applicationComponentImpl.myFenreVelSearchNavigation()));
      BaseSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectStartCollectionFragment(instance, Optional.of(SearchModule_ProvideCollectionFragmentStartFactory.provideCollectionFragmentStart()));
      BaseSearchContainerFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      BaseSearchContainerFragment_MembersInjector.injectParameterListConfig(instance, applicationComponentImpl.provideParameterListConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchItemNavHandler(instance, applicationComponentImpl.provideSearchItemNavHandlerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectQuestionAndAnswerListFragmentStart(instance, Optional.of(DoubleCheck.lazy(applicationComponentImpl.provideQuestionAndAnswerFragmentStartProvider)));
      BaseSearchContainerFragment_MembersInjector.injectViewedListingsManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideViewedListingManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      BaseSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewHolderFactory(instance, Optional.of(NcsRecommendationsModule_ProvideNcsRecommendationsViewHolderFactoryFactory.provideNcsRecommendationsViewHolderFactory(applicationComponentImpl.ncsRecommendationsModule)));
      BaseSearchContainerFragment_MembersInjector.injectMapComponent(instance, applicationComponentImpl.mapSearchUiComponentApi());
      BaseSearchContainerFragment_MembersInjector.injectMapLayoutViewProvider(instance, MapSearchModule_ProvideMapLayoutViewProviderFactory.provideMapLayoutViewProvider(applicationComponentImpl.mapSearchModule));
      BaseSearchContainerFragment_MembersInjector.injectListingFragmentLauncher(instance, SearchModule_ProvideListingFragmentLauncherFactory.provideListingFragmentLauncher());
      // A new FenreVelBuyerFeeDialogListener is constructed directly for each injected fragment, so
      // no listener is shared between fragments.
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeListener(instance, new FenreVelBuyerFeeDialogListener());
      BaseSearchContainerFragment_MembersInjector.injectGrowthBookProvider(instance, applicationComponentImpl.provideGrowthBookProvider.get());
      // Remote config is injected again here at the StandardSearchContainerFragment level. The
      // base class received it on line 82 from the same provider.
      StandardSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // The cast to StandardRecentSearchManager fails at runtime if the provider ever returns a
      // different implementation.
      StandardSearchContainerFragment_MembersInjector.injectRecentSearchManager(instance, Optional.of((StandardRecentSearchManager) applicationComponentImpl.provideStandardRecentSearchManagerProvider.get()));
      // This takes a direct instance from the analytics provider, while the base class field on
      // line 89 holds a Lazy of the same provider. The two may or may not be the same object,
      // depending on the provider's scoping.
      StandardSearchContainerFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectMemberProfileAnalytics(instance, applicationComponentImpl.memberProfileAnalytics());
      StandardSearchContainerFragment_MembersInjector.injectSearchAdLoaderFactory(instance, applicationComponentImpl.searchAdLoaderFactory());
      StandardSearchContainerFragment_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryOfStandardSearchContainerViewModel());
      // viewModelFactoryOfSearchHeaderViewModel and
      // viewModelFactoryOfMotorsCardsOnboardingViewModel are members of this component, not of
      // applicationComponentImpl. Both factories are built inside the search feature component.
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactorySearchHeader(instance, viewModelFactoryOfSearchHeaderViewModel());
      StandardSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewModelProvider(instance, Optional.of(applicationComponentImpl.ncsRecommendationsViewModelProviderApi()));
      // The same motors onboarding factory method is used by injectMotorsCardsOnboardingFragment,
      // so the container and the onboarding fragment get factories from one source.
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactoryMotorsOnboarding(instance, viewModelFactoryOfMotorsCardsOnboardingViewModel());
      StandardSearchContainerFragment_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectNotificationsConfig(instance, applicationComponentImpl.provideNotificationsConfigProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectJobsSeeAllNavigator(instance, Optional.of(JobsSeeAllAppModule_ProvideJobsSeeAllNavigatorFactory.provideJobsSeeAllNavigator(applicationComponentImpl.jobsSeeAllAppModule)));
      StandardSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRecommendedJobsViewModel(instance, Optional.of(applicationComponentImpl.recommendedJobsViewModel()));
      StandardSearchContainerFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      StandardSearchContainerFragment_MembersInjector.injectCartItemsFragmentLauncher(instance, Optional.of(applicationComponentImpl.cartItemsFragmentLauncher()));
      StandardSearchContainerFragment_MembersInjector.injectJobsProfileActivityLauncher(instance, Optional.of(SearchModule_ProvideJobsProfileActivityLauncherFactory.provideJobsProfileActivityLauncher()));
      StandardSearchContainerFragment_MembersInjector.injectUpdateFavouriteFrequencyDialogNavigation(instance, FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory.provideUpdateFavouriteFrequencyDialogNavigation());
      StandardSearchContainerFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      StandardSearchContainerFragment_MembersInjector.injectLegacyToKoruSearchNavigator(instance, applicationComponentImpl.provideLegacyToKoruSearchNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectAppFavouritesConfig(instance, applicationComponentImpl.appFavouritesConfig());
      // The same instance that was passed in is returned, after every field has been set.
      return instance;
    }

    /**
     * This covers only the six fields declared on SearchableBaseFragment, the same first block as
     * injectStandardSearchContainerFragment.
     */
    private SearchableBaseFragment injectSearchableBaseFragment(SearchableBaseFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.of((InAppSuggestionManager) applicationComponentImpl.provideInAppSuggestionManagerProvider.get()));
      return instance;
    }

    /**
     * Apart from the logger, every dependency is handed over as a Lazy. Building the worker
     * therefore does not build preferences, the config store or the wrapper until the worker uses
     * them.
     */
    private SearchExperimentsWorker injectSearchExperimentsWorker(SearchExperimentsWorker instance) {
      SearchExperimentsWorker_MembersInjector.injectAppPreferences(instance, DoubleCheck.lazy(applicationComponentImpl.searchExperimentsAppPreferencesProvider));
      SearchExperimentsWorker_MembersInjector.injectStore(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchExperimentsConfigSourceProvider));
      SearchExperimentsWorker_MembersInjector.injectWrapper(instance, DoubleCheck.lazy(applicationComponentImpl.provideWrapperProvider));
      SearchExperimentsWorker_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private MultiRegionSelectionFragment injectMultiRegionSelectionFragment(MultiRegionSelectionFragment instance) {
      // The view model factory comes from companionFactory() in this component and is not taken
      // from the application component.
      MultiRegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    private PriceHistogramFragment injectPriceHistogramFragment(PriceHistogramFragment instance) {
      PriceHistogramFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfHistogramViewModel());
      return instance;
    }

    private MotorsCardsOnboardingFragment injectMotorsCardsOnboardingFragment(MotorsCardsOnboardingFragment instance) {
      MotorsCardsOnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMotorsCardsOnboardingViewModel());
      return instance;
    }

    private MotorsVehicleCardViewHolder injectMotorsVehicleCardViewHolder(MotorsVehicleCardViewHolder instance) {
      // A state mapper is produced for each view holder injected.
      MotorsVehicleCardViewHolder_MembersInjector.injectMapper(instance, motorsVehicleCardStateMapper());
      return instance;
    }
  }

  @Instrumented
  private static final class SalaryHostFragmentSubcomponentImpl implements JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    /**
     * A self-reference, so that providers created in this subcomponent can point back at it.
     */
    private final SalaryHostFragmentSubcomponentImpl salaryHostFragmentSubcomponentImpl = this;

    /**
     * These providers are package-private and not final, so they are assigned after construction.
     * They must be set before the view model provider is used.
     */
    Provider<SalaryGuideDataSource> salaryGuideDataSourceProvider;

    Provider<SalaryGuideRepository> salaryGuideRepositoryProvider;

    Provider<HighestPaidJobsDataSource> highestPaidJobsDataSourceProvider;

    Provider<HighestPaidJobsRepository> highestPaidJobsRepositoryProvider;

    /**
     * The salary host view model provider sits at the end of the chain of data source and
     * repository providers above it.
     */
    Provider<SalaryHostViewModel> salaryHostViewModelProvider;
  }
}
