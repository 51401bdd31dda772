package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel_Factory;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel_Factory;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvideListingRepoFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvideVariantManagerFactory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideCounterOffersDataSourceFactory;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideOfferCardResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersDataSource;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.di.WatchlistExposingModule_ProvideWatchlistRepositoryFactory;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class ListingComponentImpl implements ListingComponent {
        Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

        Provider<AppliedJobDataSource> appliedJobDataSourceProvider;

        Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

        Provider<DefaultHomeListingDetailsRepository> defaultHomeListingDetailsRepositoryProvider;

        Provider<nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory> factoryProvider;

        Provider<MyFenreVelActivitiesViewModel> myFenreVelActivitiesViewModelProvider;

        Provider<MyFenreVelSearchContainerViewModel> myFenreVelSearchContainerViewModelProvider;

        Provider<OffersRepository> offersRepositoryProvider;

        PrivateSellerEnquiryViewModel_Factory privateSellerEnquiryViewModelProvider;

        Provider<OfferCardResourceProvider> provideOfferCardResourceProvider;

        Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;

        Provider<TopSortRepository> provideTopSortRepositoryImplProvider;

        Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

        Provider<HomesRepository> homesRepositoryProvider;

        Provider<SharedListingViewModelConfiguration> provideSharedListingViewModelConfigurationProvider;

        Provider<SharedListingViewModel> sharedListingViewModelProvider;

        Provider<VariantManager> provideVariantManagerProvider;

        Provider<ListingsCountRepository> listingsCountRepositoryProvider;

        Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;

        Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;

        Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;

        Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

        Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

        Provider<OffersDataSource> provideCounterOffersDataSourceProvider;

        Provider<ListingRepo> provideListingRepoProvider;

        private final ApplicationComponentImpl applicationComponentImpl;

        // Wires the listing-scoped providers from the application component's bindings.
        private void initialize(final OffersModule offersModuleParam,
                final TradeInModule tradeInModuleParam) {
            // Each DispatcherModule_ProvidesIoDispatcherFactory.create() call here yields a
            // provider for the IO dispatcher. Everything else comes from providers already built
            // on the application component, so this component only adds listing-level bindings on
            // top.
            this.provideWatchlistRepositoryProvider = WatchlistExposingModule_ProvideWatchlistRepositoryFactory.create(applicationComponentImpl.providesWatchlistCache$app_releaseProvider, applicationComponentImpl.watchlistDataSourceProvider, applicationComponentImpl.provideWatchlistIncrementableProvider, applicationComponentImpl.provideCollectionCacheProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.provideTopSortRepositoryImplProvider = InternalTopSortAnalyticsModule_ProvideTopSortRepositoryImplFactory.create(applicationComponentImpl.internalTopSortAnalyticsModule, applicationComponentImpl.topSortDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Reads provideTopSortRepositoryImplProvider, so the repository provider has to be
            // assigned first. Java captures the field's value at this call, not a reference to the
            // field.
            this.provideTopSortAnalyticsProvider = InternalTopSortAnalyticsModule_ProvideTopSortAnalyticsFactory.create(applicationComponentImpl.internalTopSortAnalyticsModule, provideTopSortRepositoryImplProvider, applicationComponentImpl.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.defaultHomeListingDetailsRepositoryProvider = DefaultHomeListingDetailsRepository_Factory.create(applicationComponentImpl.homeListingDetailsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Takes the repository provider built just above; the order of these two assignments
            // matters for the same reason.
            this.myFenreVelSearchContainerViewModelProvider = MyFenreVelSearchContainerViewModel_Factory.create(defaultHomeListingDetailsRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.activityFeedViewModelProvider = ActivityFeedViewModel_Factory.create(applicationComponentImpl.activityFeedRepositoryProvider, applicationComponentImpl.placeBidLoggingProvider, applicationComponentImpl.buyNowLoggingProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideSearchInfoManagerProvider, applicationComponentImpl.provideAppPreferencesProvider, applicationComponentImpl.provideAlertablesProvider, applicationComponentImpl.favouritesFilterPreferenceProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
            this.listingsCountRepositoryProvider = ListingsCountRepository_Factory.create(applicationComponentImpl.providesListingsCountKoruDataSourceProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Depends on listingsCountRepositoryProvider, which is set on the previous line.
            this.myFenreVelActivitiesViewModelProvider = MyFenreVelActivitiesViewModel_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, listingsCountRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideInstrumentationProvider, applicationComponentImpl.provideLoggerProvider);
            this.privateSellerEnquiryViewModelProvider = PrivateSellerEnquiryViewModel_Factory.create(applicationComponentImpl.privateSellerEnquiryRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideListingRepositoryApiProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSessionManagerProvider);
            // Wraps the generated PrivateSellerEnquiryViewModel_Factory in an assisted-injection
            // Factory, so callers supply their runtime arguments and the remaining dependencies
            // come from the providers captured on the line above. It has to run after
            // privateSellerEnquiryViewModelProvider is set, because a null there would be captured
            // for good.
            this.factoryProvider = nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory_Impl.createFactoryProvider(privateSellerEnquiryViewModelProvider);
            this.singleRegionSelectionViewModelProvider = SingleRegionSelectionViewModel_Factory.create(applicationComponentImpl.provideGetLocationsUseCaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.provideLocationOptionsDataStoreProvider = MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.create(applicationComponentImpl.provideLocationRetrofitServiceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Built from the data store provider assigned just above. The use case, and then the
            // multi-region view model, chain on from here in that order: data store, repository,
            // use case, view model.
            this.provideLocationOptionsRepositoryProvider = MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.create(provideLocationOptionsDataStoreProvider);
            this.getLocationOptionsUseCaseProvider = GetLocationOptionsUseCase_Factory.create(provideLocationOptionsRepositoryProvider, applicationComponentImpl.provideGetLocationsUseCaseProvider, applicationComponentImpl.provideLocationOptionsCacheProvider);
            this.multiRegionSelectionViewModelProvider = MultiRegionSelectionViewModel_Factory.create(getLocationOptionsUseCaseProvider, applicationComponentImpl.provideLocationParameterMapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
            this.homesRepositoryProvider = HomesRepository_Factory.create(applicationComponentImpl.provideNearbySoldListingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Uses the module instance held by the application component, so the configuration is
            // built from that module's state and not from anything scoped to the listing.
            this.provideSharedListingViewModelConfigurationProvider = ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory.create(applicationComponentImpl.listingDetailsModule, applicationComponentImpl.searchAppPreferencesProvider, applicationComponentImpl.provideRemoteConfigProvider);
            // Uses both homesRepositoryProvider and the configuration provider, so the two
            // assignments before it must stay ahead of this line.
            this.sharedListingViewModelProvider = SharedListingViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideListingRepositoryApiProvider, homesRepositoryProvider, applicationComponentImpl.provideCategoryDatabaseRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideWrapperProvider, provideSharedListingViewModelConfigurationProvider, applicationComponentImpl.provideLoggerProvider);
            // Wrapped in DoubleCheck, so the factory runs at most once per ListingComponentImpl
            // and every injection in this component shares that one VariantManager. Unlike the
            // bare factories above, which build a new instance on each get(), taking the wrapper
            // away would hand out a fresh manager per request.
            this.provideVariantManagerProvider = DoubleCheck.provider(ListingModule_ProvideVariantManagerFactory.create());
            // The inner assignment stores the data source provider in its field and passes the
            // same object straight into the repository factory. Both fields then refer to one
            // provider, and nothing else reads the data source field before this line.
            this.appliedJobsRepositoryProvider = AppliedJobsRepository_Factory.create(appliedJobDataSourceProvider = AppliedJobDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider));
            // offersModuleParam is the module instance handed to initialize; its provider methods
            // are called on that object whenever get() runs.
            this.provideCounterOffersDataSourceProvider = OffersModule_ProvideCounterOffersDataSourceFactory.create(offersModuleParam, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWrapperProvider);
            // Memoised with DoubleCheck like the variant manager, so offersRepositoryProvider and
            // any other consumer of provideListingRepoProvider in this component see the same
            // ListingRepo. It must be assigned before offersRepositoryProvider, which captures
            // this field's current value.
            this.provideListingRepoProvider = DoubleCheck.provider(ListingModule_ProvideListingRepoFactory.create(applicationComponentImpl.provideListingRepositoryApiProvider));
            // The counter-offers data source and the memoised ListingRepo must both be assigned
            // before this point. Each OffersRepository gets a new data source but the shared
            // ListingRepo.
            this.offersRepositoryProvider = OffersRepository_Factory.create(provideCounterOffersDataSourceProvider, provideListingRepoProvider);
            this.provideOfferCardResourceProvider = OffersModule_ProvideOfferCardResourceProviderFactory.create(offersModuleParam, applicationComponentImpl.provideApplicationContextProvider);
        }
    }
}
