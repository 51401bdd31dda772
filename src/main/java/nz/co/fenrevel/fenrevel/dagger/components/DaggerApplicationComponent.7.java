package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardPhotoUriStrategy;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardResourceProvider;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardStateMapper;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl_Factory;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl_Factory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldListingUseCaseFactory;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl_Factory;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl_Factory;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel_Factory;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel_Factory_Impl;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel_Factory;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.sellerhub.analytics.SellerHubAnalyticsDelegate;
import nz.co.fenrevel.sellerhub.analytics.SellerHubAnalyticsDelegate_Factory;
import nz.co.fenrevel.sellerhub.data.SellerHubDataSource;
import nz.co.fenrevel.sellerhub.data.SellerHubDataSource_Factory;
import nz.co.fenrevel.sellerhub.data.SellerHubRepository;
import nz.co.fenrevel.sellerhub.data.SellerHubRepository_Factory;
import nz.co.fenrevel.sellerhub.di.SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent;
import nz.co.fenrevel.sellerhub.network.RetrofitService;
import nz.co.fenrevel.sellerhub.network.RetrofitService_Factory;
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment;
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment_MembersInjector;
import nz.co.fenrevel.sellerhub.ui.SellerHubStateMapper;
import nz.co.fenrevel.sellerhub.ui.SellerHubStateMapper_Factory;
import nz.co.fenrevel.sellerhub.ui.SellerHubViewModel;
import nz.co.fenrevel.sellerhub.ui.SellerHubViewModel_Factory;
import nz.co.fenrevel.sellerhub.ui.SellerHubViewModel_Factory_Impl;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory;

@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Sold-search graph, layered on the application component. Every provider here is unscoped, so
     * each get() builds a fresh object. Only the application-level providers it borrows can hold
     * shared instances.
     */
    @Instrumented
    private static final class SoldSearchComponentImpl implements SoldSearchComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        Provider<SoldSearchRepositoryImpl> soldSearchRepositoryImplProvider;

        Provider<SoldPropertiesRepositoryImpl> soldPropertiesRepositoryImplProvider;

        Provider<SoldSearchUseCaseImpl> soldSearchUseCaseImplProvider;

        Provider<SoldSearchViewModel.Factory> factoryProvider;

        SoldSearchViewModel_Factory soldSearchViewModelProvider;

        Provider<SoldListingUseCase> provideSoldListingUseCaseProvider;

        Provider<SoldListingDetailsViewModel> soldListingDetailsViewModelProvider;

        /**
         * All providers are wired in initialize() at construction, so the component is fully
         * usable once the constructor returns.
         */
        private SoldSearchComponentImpl(
                ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            initialize();
        }

        private void initialize() {
            // Order matters here: each provider must be assigned before a later line reads it.
            // Moving a line above the one that creates the provider it depends on would capture a
            // null field.
            this.soldSearchRepositoryImplProvider = SoldSearchRepositoryImpl_Factory.create(applicationComponentImpl.soldSearchDataSourceProvider, (Provider) applicationComponentImpl.soldPropertiesUiDataMapperImplProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // The same SoldPropertiesRepositoryImpl provider feeds both the search use case and
            // the listing use case. It is not scoped, so each get() still builds a separate
            // repository.
            this.soldPropertiesRepositoryImplProvider = SoldPropertiesRepositoryImpl_Factory.create(applicationComponentImpl.soldPropertyDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), (Provider) applicationComponentImpl.soldPropertyListingMapperImplProvider, (Provider) AddressSearchMapperImpl_Factory.create());
            // The raw Provider casts widen the implementation providers to the interface-typed
            // parameters the factory expects. The types are only checked at get() time, so a wrong
            // provider here fails when it is used, not when it is built.
            this.soldSearchUseCaseImplProvider = SoldSearchUseCaseImpl_Factory.create((Provider) this.soldSearchRepositoryImplProvider, (Provider) this.soldPropertiesRepositoryImplProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideRemoteConfigProvider);
            // This is kept as the concrete SoldSearchViewModel_Factory rather than a Provider
            // because createFactoryProvider on the next line takes that type. The next line wraps
            // it so callers can supply assisted arguments when creating the view model.
            this.soldSearchViewModelProvider = SoldSearchViewModel_Factory.create(applicationComponentImpl.provideAnalytics$app_releaseProvider3, (Provider) this.soldSearchUseCaseImplProvider, applicationComponentImpl.providePropertySoldSearchSubConfigProvider, applicationComponentImpl.provideTrackHomesRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideSoldSearchDataStoreProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideTrackPropertyConfigProvider);
            this.factoryProvider = SoldSearchViewModel_Factory_Impl.createFactoryProvider(this.soldSearchViewModelProvider);
            // The module instance comes from the application component, so its state is shared
            // across every SoldSearchComponentImpl built from it.
            this.provideSoldListingUseCaseProvider = PropertySoldModule_ProvideSoldListingUseCaseFactory.create(applicationComponentImpl.propertySoldModule, (Provider) this.soldPropertiesRepositoryImplProvider);
            this.soldListingDetailsViewModelProvider = SoldListingDetailsViewModel_Factory.create(applicationComponentImpl.provideAnalytics$app_releaseProvider3, applicationComponentImpl.provideTitleSectionUiDataMapperProvider, this.provideSoldListingUseCaseProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideTrackHomesRepositoryProvider, applicationComponentImpl.provideAgentReviewsRepositoryProvider, applicationComponentImpl.provideTrendsRepositoryProvider, applicationComponentImpl.provideTrixelRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideTrackPropertyConfigProvider);
        }

        @Override
        public void inject(SoldSearchFragment soldSearchFragment) {
            injectSoldSearchFragment(soldSearchFragment);
        }

        @Override
        public void inject(SoldListingDetailsFragment soldListingDetailsFragment) {
            injectSoldListingDetailsFragment(soldListingDetailsFragment);
        }

        /**
         * A new view model factory is fetched for every injection, so separate fragment instances
         * never share one.
         */
        private SoldSearchFragment injectSoldSearchFragment(SoldSearchFragment instance) {
            SoldSearchFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
            SoldSearchFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
            SoldSearchFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
            SoldSearchFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertySoldNavigationProvider());
            SoldSearchFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
            return instance;
        }

        private SoldListingDetailsFragment injectSoldListingDetailsFragment(SoldListingDetailsFragment instance) {
            SoldListingDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSoldListingDetailsViewModel());
            SoldListingDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertySoldNavigationProvider());
            SoldListingDetailsFragment_MembersInjector.injectPhotoViewer(instance, PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory.providesPhotoViewer$app_release(applicationComponentImpl.propertySoldSearchModule));
            SoldListingDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
            SoldListingDetailsFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementProvider.get());
            SoldListingDetailsFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
            SoldListingDetailsFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class SoldSearchComponentBuilder implements SoldSearchComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private SoldSearchComponentBuilder(
                ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public SoldSearchComponent build() {
            return new SoldSearchComponentImpl(applicationComponentImpl);
        }
    }

    @Instrumented
    private static final class SellerHubFragmentSubcomponentFactory implements SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private SellerHubFragmentSubcomponentFactory(
                ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent create(SellerHubFragment instance) {
            // A null fragment fails here, before any subcomponent or provider is created.
            Preconditions.checkNotNull(instance);
            return new SellerHubFragmentSubcomponentImpl(applicationComponentImpl, instance);
        }
    }

    /**
     * Per-fragment subcomponent for SellerHubFragment. The Retrofit service, data source,
     * repository, mapper and analytics delegate are all unscoped, so each view model creation
     * builds its own chain.
     */
    @Instrumented
    private static final class SellerHubFragmentSubcomponentImpl implements SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final SellerHubFragmentSubcomponentImpl sellerHubFragmentSubcomponentImpl = this;

        Provider<RetrofitService> retrofitServiceProvider;

        Provider<SellerHubDataSource> sellerHubDataSourceProvider;

        Provider<SellerHubRepository> sellerHubRepositoryProvider;

        Provider<SellerHubStateMapper> sellerHubStateMapperProvider;

        Provider<SellerHubAnalyticsDelegate> sellerHubAnalyticsDelegateProvider;

        Provider<SellerHubViewModel.Factory> factoryProvider;

        SellerHubViewModel_Factory sellerHubViewModelProvider;

        SellerHubFragmentSubcomponentImpl(
                ApplicationComponentImpl applicationComponentImpl, SellerHubFragment sellerHubFragmentParam) {
            this.applicationComponentImpl = applicationComponentImpl;

            initialize(sellerHubFragmentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SellerHubFragment sellerHubFragmentParam) {
            // The API environment and OkHttp client come from the application component. This
            // service therefore uses the application's shared HTTP setup rather than a client of
            // its own.
            this.retrofitServiceProvider = RetrofitService_Factory.create(applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideOkHttpClientProvider);
            this.sellerHubDataSourceProvider = SellerHubDataSource_Factory.create(retrofitServiceProvider);
            this.sellerHubRepositoryProvider = SellerHubRepository_Factory.create(sellerHubDataSourceProvider);
            this.sellerHubStateMapperProvider = SellerHubStateMapper_Factory.create(applicationComponentImpl.provideLoggerProvider);
            this.sellerHubAnalyticsDelegateProvider = SellerHubAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
            this.sellerHubViewModelProvider = SellerHubViewModel_Factory.create(sellerHubRepositoryProvider, sellerHubStateMapperProvider, sellerHubAnalyticsDelegateProvider, applicationComponentImpl.provideSellerHubSubConfigProvider);
            // Wraps the concrete view model factory so the fragment can pass assisted arguments
            // when it creates the view model.
            this.factoryProvider = SellerHubViewModel_Factory_Impl.createFactoryProvider(sellerHubViewModelProvider);
        }

        @Override
        public void inject(SellerHubFragment sellerHubFragment) {
            injectSellerHubFragment(sellerHubFragment);
        }

        private SellerHubFragment injectSellerHubFragment(SellerHubFragment instance) {
            // The Android injector goes in first because it belongs to the DaggerFragment base
            // type. The SellerHub-specific members follow.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
            SellerHubFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
            SellerHubFragment_MembersInjector.injectNavigationHandler(instance, applicationComponentImpl.bindSellerHubNavigationHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Search feature graph. The view model factories below wrap their providers in
     * DoubleCheck.lazy, so each factory instance creates its view model at most once, on first
     * use. A new factory is returned on every call.
     */
    @Instrumented
    private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;

        Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;

        Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;

        Provider<MultiSelectViewModel> multiSelectViewModelProvider;

        Provider<RefineCategoryViewModel> refineCategoryViewModelProvider;

        Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

        Provider<MotorsCardsOnboardingRepository> provideMotorsCardsOnboardingRepositoryProvider;

        Provider<MotorsCardsOnboardingViewModel> motorsCardsOnboardingViewModelProvider;

        Provider<LocationParameterMapper> provideLocationParameterMapperProvider;

        Provider<nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService> provideLocationRetrofitServiceProvider;

        Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;

        Provider<HistogramViewModel> histogramViewModelProvider;

        Provider<SearchHeaderViewModel> searchHeaderViewModelProvider;

        SearchFeatureComponentImpl(
                ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            initialize();
        }

        @SuppressWarnings("unchecked")
        ViewModelFactory<MultiSelectViewModel> viewModelFactoryOfMultiSelectViewModel() {
            // DoubleCheck.lazy gives thread-safe, single creation per returned factory. Calling
            // this method twice yields two factories that each build their own
            // MultiSelectViewModel.
            return new ViewModelFactory<>(DoubleCheck.lazy(multiSelectViewModelProvider));
        }

        @SuppressWarnings("unchecked")
        ViewModelFactory<RefineCategoryViewModel> viewModelFactoryOfRefineCategoryViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(refineCategoryViewModelProvider));
        }

        @SuppressWarnings("unchecked")
        MultiRegionSelectionViewModel.Companion.Factory companionFactory() {
            // The MultiRegionSelectionViewModel uses its own companion Factory type rather than
            // ViewModelFactory, but follows the same lazy single-creation rule.
            return new MultiRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(multiRegionSelectionViewModelProvider));
        }

        /**
         * A new instance is built on every call, with the application context, not an activity
         * context. Holding it cannot leak a screen.
         */
        MotorsVehicleCardResourceProvider motorsVehicleCardResourceProvider() {
            return new MotorsVehicleCardResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get());
        }

        MotorsVehicleCardPhotoUriStrategy motorsVehicleCardPhotoUriStrategy() {
            return new MotorsVehicleCardPhotoUriStrategy(applicationComponentImpl.provideApplicationContextProvider.get());
        }

        /**
         * Each call builds a fresh mapper along with fresh resource and photo-URI helpers. Nothing
         * is cached between calls.
         */
        MotorsVehicleCardStateMapper motorsVehicleCardStateMapper() {
            return new MotorsVehicleCardStateMapper(motorsVehicleCardResourceProvider(), motorsVehicleCardPhotoUriStrategy());
        }

        @SuppressWarnings("unchecked")
        ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryOfMotorsCardsOnboardingViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(motorsCardsOnboardingViewModelProvider));
        }

        @SuppressWarnings("unchecked")
        ViewModelFactory<HistogramViewModel> viewModelFactoryOfHistogramViewModel() {
            // As with the other factories, the view model is created lazily. A given factory
            // returns the same instance from every later get().
            return new ViewModelFactory<>(DoubleCheck.lazy(histogramViewModelProvider));
        }

        @SuppressWarnings("unchecked")
        ViewModelFactory<SearchHeaderViewModel> viewModelFactoryOfSearchHeaderViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(searchHeaderViewModelProvider));
        }
    }
}
