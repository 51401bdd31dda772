package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationParameterMapperFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange;
import nz.co.fenrevel.feature.search.ui.dialog.refine.DropDownRange_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog;
import nz.co.fenrevel.feature.search.ui.dialog.shipping.ShippingDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingMapper_Factory;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.LoadingModeResolver_Factory;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment;
import nz.co.fenrevel.feature.search.ui.refine.singleselect.BaseSingleSelectFragment_MembersInjector;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory;

/**
 * Holds the search feature's subcomponent, which reuses the application component's bindings and
 * adds view model providers of its own.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Reads every application-wide binding through applicationComponentImpl. Only the view model and
   * location providers below belong to this subcomponent.
   */
  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<HistogramViewModel> histogramViewModelProvider;

    Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;

    Provider<nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService> provideLocationRetrofitServiceProvider;

    Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;

    Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;

    Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

    Provider<MultiSelectViewModel> multiSelectViewModelProvider;

    Provider<MotorsCardsOnboardingViewModel> motorsCardsOnboardingViewModelProvider;

    Provider<SearchHeaderViewModel> searchHeaderViewModelProvider;

    Provider<LocationParameterMapper> provideLocationParameterMapperProvider;

    Provider<MotorsCardsOnboardingRepository> provideMotorsCardsOnboardingRepositoryProvider;

    Provider<RefineCategoryViewModel> refineCategoryViewModelProvider;

    /**
     * Fills the provider fields. Until this runs, every field below is null. Any factory built
     * from one of them would then hold null instead of a provider.
     */
    private void initialize() {
      // Only a provider is stored here. No view model is built until get() is called on it.
      this.multiSelectViewModelProvider = MultiSelectViewModel_Factory.create(applicationComponentImpl.provideMultiSelectStateMapperProvider);
      this.refineCategoryViewModelProvider = RefineCategoryViewModel_Factory.create(applicationComponentImpl.provideCategoryDatabaseRepositoryProvider, applicationComponentImpl.provideCategoryRemoteRepositoryProvider, applicationComponentImpl.provideKoruCategoryRedirectLoaderProvider, applicationComponentImpl.searchAppPreferencesProvider, LoadingModeResolver_Factory.create(), applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideEnvironmentPreferencesProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideResourcesProvider);
      // Steps 97 to 102 form a chain. Each step passes the provider assigned just before it into
      // the next factory: retrofit service, then data store, then repository, then use case, then
      // view model. Moving a line above the one that assigns its input passes a still-null field
      // and breaks that provider.
      this.provideLocationRetrofitServiceProvider = MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory.create(applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideOkHttpClientProvider);
      // DispatcherModule_ProvidesIoDispatcherFactory.create() is called again at step 102. Each
      // call returns its own factory object, not a shared field.
      this.provideLocationOptionsDataStoreProvider = MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.create(provideLocationRetrofitServiceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideLocationOptionsRepositoryProvider = MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.create(provideLocationOptionsDataStoreProvider);
      // The use case combines this subcomponent's repository with two providers from the
      // application component, the locations use case and the location options cache.
      this.getLocationOptionsUseCaseProvider = GetLocationOptionsUseCase_Factory.create(provideLocationOptionsRepositoryProvider, applicationComponentImpl.provideGetLocationsUseCaseProvider, applicationComponentImpl.provideLocationOptionsCacheProvider);
      // The mapper provider wraps the default mapper's factory. Callers receive it through the
      // LocationParameterMapper type.
      this.provideLocationParameterMapperProvider = MultiRegionSelectionModule_ProvideLocationParameterMapperFactory.create(DefaultLocationParameterMapper_Factory.create());
      this.multiRegionSelectionViewModelProvider = MultiRegionSelectionViewModel_Factory.create(getLocationOptionsUseCaseProvider, provideLocationParameterMapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
      // Takes the application component's searchFeatureModule instance as well as its providers.
      // That module must already be set there when this line runs.
      this.provideMotorsCardsOnboardingRepositoryProvider = SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory.create(applicationComponentImpl.searchFeatureModule, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideLocalAppPreferencesProvider);
      this.motorsCardsOnboardingViewModelProvider = MotorsCardsOnboardingViewModel_Factory.create(provideMotorsCardsOnboardingRepositoryProvider, MotorsCardsOnboardingMapper_Factory.create());
      // These two view model providers use only application-wide providers. Their position in this
      // method is free.
      this.histogramViewModelProvider = HistogramViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideLoggerProvider);
      this.searchHeaderViewModelProvider = SearchHeaderViewModel_Factory.create(applicationComponentImpl.provideParameterDisplayResolverProvider, applicationComponentImpl.provideRefinementChipTextResolverProvider);
    }

    /**
     * Each public inject method forwards to its private helper and ignores the instance the helper
     * returns.
     */
    @Override
    public void inject(DropDownRange dropDownRange) {
      injectDropDownRange(dropDownRange);
    }

    @Override
    public void inject(RefineDialog refineDialog) {
      injectRefineDialog(refineDialog);
    }

    @Override
    public void inject(ShippingDialog shippingDialog) {
      injectShippingDialog(shippingDialog);
    }

    @Override
    public void inject(MultiSelectSelectedItemsFragment multiSelectSelectedItemsFragment) {
      injectMultiSelectSelectedItemsFragment(multiSelectSelectedItemsFragment);
    }

    @Override
    public void inject(MultiSelectTabFragment multiSelectTabFragment) {
      injectMultiSelectTabFragment(multiSelectTabFragment);
    }

    /**
     * Any subtype of BaseSingleSelectFragment passed here gets only the members set in
     * injectBaseSingleSelectFragment.
     */
    @Override
    public void inject(BaseSingleSelectFragment singleSelectFragment) {
      injectBaseSingleSelectFragment(singleSelectFragment);
    }

    @Override
    public void inject(RefineCategoryFragment refineCategoryFragment) {
      injectRefineCategoryFragment(refineCategoryFragment);
    }

    @Override
    public void inject(MultiSelectSelectionFragment multiSelectSelectionFragment) {
      injectMultiSelectSelectionFragment(multiSelectSelectionFragment);
    }

    @Override
    public void inject(SingleRegionSelectionFragment singleRegionSelectionFragment) {
      injectSingleRegionSelectionFragment(singleRegionSelectionFragment);
    }

    @Override
    public void inject(MultiRegionSelectionFragment multiRegionSelectionFragment) {
      injectMultiRegionSelectionFragment(multiRegionSelectionFragment);
    }

    @Override
    public void inject(MotorsVehicleCardViewHolder motorsVehicleCardViewHolder) {
      injectMotorsVehicleCardViewHolder(motorsVehicleCardViewHolder);
    }

    @Override
    public void inject(SearchExperimentsWorker searchExperimentsWorker) {
      injectSearchExperimentsWorker(searchExperimentsWorker);
    }

    @Override
    public void inject(MotorsCardsOnboardingFragment motorsCardsOnboardingFragment) {
      injectMotorsCardsOnboardingFragment(motorsCardsOnboardingFragment);
    }

    @Override
    public void inject(PriceHistogramFragment priceHistogramFragment) {
      injectPriceHistogramFragment(priceHistogramFragment);
    }

    @Override
    public void inject(SearchableBaseFragment searchableBaseFragment) {
      injectSearchableBaseFragment(searchableBaseFragment);
    }

    @Override
    public void inject(StandardSearchContainerFragment standardSearchContainerFragment) {
      injectStandardSearchContainerFragment(standardSearchContainerFragment);
    }

    /**
     * Each helper calls get() at injection time. A dependency is therefore resolved once per
     * injected object, not once when this component is built.
     */
    private DropDownRange injectDropDownRange(DropDownRange instance) {
      DropDownRange_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * Sets fields one by one, in a fixed order. Every value is fetched from its provider or static
     * factory at the moment it is injected.
     */
    private RefineDialog injectRefineDialog(RefineDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // Optional.of throws NullPointerException if the provider returns null. The config must be
      // present even though the field is typed as Optional.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.of(applicationComponentImpl.provideAppSearchCombinedConfigProvider.get()));
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      // The delivery address launcher, lifecycle accessor and POI navigator come from static
      // factory methods. No stored provider is involved, so each injection asks the module
      // directly.
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory.provideManageDeliveryAddressFragmentLauncher());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, applicationComponentImpl.searchAppPreferencesProvider.get());
      // The POI resource provider comes from a method on the application component, not from a
      // Provider field.
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      return instance;
    }

    /**
     * ShippingDialog is accepted by RefineDialog_MembersInjector, so it is a RefineDialog. It
     * receives every RefineDialog member first, in the same order as injectRefineDialog. Changes
     * there must be mirrored here.
     */
    private ShippingDialog injectShippingDialog(ShippingDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.of(applicationComponentImpl.provideAppSearchCombinedConfigProvider.get()));
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory.provideManageDeliveryAddressFragmentLauncher());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, applicationComponentImpl.searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      // Its own members are set after the RefineDialog ones. The parameter display resolver is
      // fetched a second time here with a separate get() call.
      ShippingDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      return instance;
    }

    /**
     * The selected items, tab and selection fragments all receive their view model factory from
     * viewModelFactoryOfMultiSelectViewModel.
     */
    private MultiSelectSelectedItemsFragment injectMultiSelectSelectedItemsFragment(
        MultiSelectSelectedItemsFragment instance) {
      MultiSelectSelectedItemsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    /**
     * The remote config is injected before the view model factory. Both values come from separate
     * calls at injection time.
     */
    private MultiSelectTabFragment injectMultiSelectTabFragment(MultiSelectTabFragment instance) {
      MultiSelectTabFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      MultiSelectTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    private BaseSingleSelectFragment injectBaseSingleSelectFragment(
        BaseSingleSelectFragment instance) {
      // Sets five members from application-wide providers only. Nothing from this subcomponent's
      // own fields is used, so it works regardless of how far initialize has run.
      BaseSingleSelectFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      BaseSingleSelectFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * The view model factory is injected before the logger.
     */
    private RefineCategoryFragment injectRefineCategoryFragment(RefineCategoryFragment instance) {
      RefineCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRefineCategoryViewModel());
      RefineCategoryFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private MultiSelectSelectionFragment injectMultiSelectSelectionFragment(
        MultiSelectSelectionFragment instance) {
      MultiSelectSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMultiSelectViewModel());
      return instance;
    }

    /**
     * The view model factory here comes from applicationComponentImpl.companionFactory() rather
     * than from a provider held by this subcomponent.
     */
    private SingleRegionSelectionFragment injectSingleRegionSelectionFragment(
        SingleRegionSelectionFragment instance) {
      SingleRegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.companionFactory());
      return instance;
    }
  }

}
