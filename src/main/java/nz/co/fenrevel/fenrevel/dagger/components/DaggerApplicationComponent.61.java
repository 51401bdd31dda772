package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favourites.updatefavourites.Favourites;
import nz.co.fenrevel.favourites.updatefavourites.Favourites_Factory;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationParameterMapperFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel_Factory;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideAbTestFeatureDataSourceFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideGetLocationsUseCaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideLocalitiesCacheFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideLocalitiesRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideLocationOptionsCacheFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryRepository;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryResourceProvider;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryResourceProvider_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryStateMapper;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryStateMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DefaultDealerFinanceEnquiryDelegate;
import nz.co.fenrevel.fenrevel.feature.motors.finance.DefaultDealerFinanceEnquiryDelegate_Factory;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryDataSource;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryRepository;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.util.AbTestingFeaturesRepository;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<DealerFinanceEnquiryDataSource> dealerFinanceEnquiryDataSourceProvider;
    Provider<DealerFinanceEnquiryRepository> dealerFinanceEnquiryRepositoryProvider;
    Provider<DealerFinanceEnquiryResourceProvider> dealerFinanceEnquiryResourceProvider;
    Provider<DealerFinanceEnquiryStateMapper> dealerFinanceEnquiryStateMapperProvider;
    DealerFinanceEnquiryViewModel_Factory dealerFinanceEnquiryViewModelProvider;
    Provider<DefaultDealerFinanceEnquiryDelegate> defaultDealerFinanceEnquiryDelegateProvider;
    Provider<nz.co.fenrevel.fenrevel.feature.motors.finance.Factory> factoryProvider;
    Provider<nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory> factoryProvider2;
    Provider<Favourites> favouritesProvider;
    Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;
    Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;
    Provider<PrivateSellerEnquiryDataSource> privateSellerEnquiryDataSourceProvider;
    Provider<PrivateSellerEnquiryRepository> privateSellerEnquiryRepositoryProvider;
    PrivateSellerEnquiryViewModel_Factory privateSellerEnquiryViewModelProvider;
    Provider<AbTestingFeaturesRepository> provideAbTestFeatureDataSourceProvider;
    Provider<Alertables> provideAlertablesProvider;
    Provider<PCAAnalyticsProvider> provideAnalytics$app_releaseProvider2;
    Provider<Analytics> provideAnalyticsProvider;
    Provider<ApiEnvironment> provideApiEnvironmentProvider;
    Provider<Context> provideApplicationContextProvider;
    Provider<GetLocationsUseCase> provideGetLocationsUseCaseProvider;
    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;
    Provider<LocalitiesCache> provideLocalitiesCacheProvider;
    Provider<LocalitiesRepository> provideLocalitiesRepositoryProvider;
    Provider<LocationOptionsCache> provideLocationOptionsCacheProvider;
    Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;
    Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;
    Provider<LocationParameterMapper> provideLocationParameterMapperProvider;
    Provider<nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService> provideLocationRetrofitServiceProvider;
    Provider<Logger> provideLoggerProvider;
    Provider<OkHttpClient> provideOkHttpClientProvider;
    Provider<RemoteConfig> provideRemoteConfigProvider;
    Provider<SessionManager> provideSessionManagerProvider;
    Provider<FenreVelWrapper> provideWrapperProvider;
    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    // Wires the dealer finance, private seller enquiry and location search providers.
    private void initialize11(
        final NetworkModule networkModuleParam,
        final AppModule appModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final InstrumentationModule instrumentationModuleParam,
        final BuildTypeModule buildTypeModuleParam,
        final AudienceModule audienceModuleParam,
        final BetaModule betaModuleParam,
        final LeaksModule leaksModuleParam,
        final CategoriesSheetModule categoriesSheetModuleParam,
        final PCAModule pCAModuleParam,
        final WatchlistCollectionModule watchlistCollectionModuleParam,
        final DomainModelMapperModule domainModelMapperModuleParam,
        final ExternalDataProviderModule externalDataProviderModuleParam,
        final PropertyListingDetailsModule propertyListingDetailsModuleParam,
        final ListingDetailsModule listingDetailsModuleParam,
        final ListingNotesFeatureModule listingNotesFeatureModuleParam,
        final ListingNotesModule listingNotesModuleParam,
        final PropertyHomeownerModule propertyHomeownerModuleParam,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
        final PropertySoldSearchModule propertySoldSearchModuleParam,
        final AccountFeatureModule accountFeatureModuleParam,
        final RecentSearchModule recentSearchModuleParam,
        final InternalRecentSearchesModule internalRecentSearchesModuleParam,
        final RecentSearchMapperModule recentSearchMapperModuleParam,
        final SignUpModule signUpModuleParam,
        final MotorsHomeAppModule motorsHomeAppModuleParam,
        final LoginFeatureModule loginFeatureModuleParam,
        final SavedSearchModule savedSearchModuleParam,
        final InternalSavedSearchModule internalSavedSearchModuleParam,
        final SavedSearchMapperModule savedSearchMapperModuleParam,
        final SearchSupportModule searchSupportModuleParam,
        final PropertySoldModule propertySoldModuleParam,
        final PropertyHomeFeatureModule propertyHomeFeatureModuleParam,
        final TopSortModule topSortModuleParam,
        final InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam,
        final MakeOfferModule makeOfferModuleParam,
        final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
        final MemberFeedbackModule memberFeedbackModuleParam,
        final BetaRepositoryModule betaRepositoryModuleParam,
        final TorviNexModule torviNexModuleParam,
        final SegmentModule segmentModuleParam,
        final AboutFeatureModule aboutFeatureModuleParam,
        final AboutModule aboutModuleParam,
        final MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam,
        final CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam,
        final BeaconServiceModule beaconServiceModuleParam,
        final SimilarJobsModule similarJobsModuleParam,
        final RecommendedJobsModule recommendedJobsModuleParam,
        final StrongCandidateModule strongCandidateModuleParam,
        final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam,
        final JobsSeeAllAppModule jobsSeeAllAppModuleParam,
        final JobsListingDetailModule jobsListingDetailModuleParam,
        final MemberProfileModule memberProfileModuleParam,
        final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam,
        final MapSearchModule mapSearchModuleParam,
        final TrackedHomesModule trackedHomesModuleParam,
        final AdsManagerModule adsManagerModuleParam,
        final InternalAddressPickerModule internalAddressPickerModuleParam,
        final InternalEnquiryFormModule internalEnquiryFormModuleParam,
        final SearchFeatureModule searchFeatureModuleParam,
        final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam,
        final KoruListingFragmentModule koruListingFragmentModuleParam,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        final LocationModule locationModuleParam,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        final NcsRecommendationsModule ncsRecommendationsModuleParam,
        final MyFenrevelListingsModule myFenrevelListingsModuleParam,
        final SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {
      // Field assignments inside the create() arguments run before the outer create(), so each
      // inner provider is stored in its field and handed on in one step. The data source wraps
      // provideWrapperProvider, which must already be assigned by an earlier initialize step; a
      // null here would be captured and only fail when the repository is first requested.
      dealerFinanceEnquiryRepositoryProvider = DealerFinanceEnquiryRepository_Factory.create(
          dealerFinanceEnquiryDataSourceProvider = DealerFinanceEnquiryDataSource_Factory.create(provideWrapperProvider),
          provideSessionManagerProvider);
      // The cast lets the concrete state-mapper factory be passed straight to the delegate below
      // while the field keeps the Provider type. It holds only because
      // DealerFinanceEnquiryStateMapper_Factory.create returns that factory type; wrapping it in
      // DoubleCheck would make the cast throw ClassCastException at startup.
      DealerFinanceEnquiryStateMapper_Factory stateMapperFactory =
          (DealerFinanceEnquiryStateMapper_Factory) (dealerFinanceEnquiryStateMapperProvider =
              DealerFinanceEnquiryStateMapper_Factory.create(
                  dealerFinanceEnquiryResourceProvider = DealerFinanceEnquiryResourceProvider_Factory.create(provideApplicationContextProvider)));
      // The delegate, view model factory and assisted Factory are built innermost first, so the
      // repository and state mapper above must exist before this statement. None of these are
      // wrapped in DoubleCheck, so each request builds a fresh delegate and view model rather than
      // sharing one.
      factoryProvider = nz.co.fenrevel.fenrevel.feature.motors.finance.Factory_Impl.createFactoryProvider(
          dealerFinanceEnquiryViewModelProvider = DealerFinanceEnquiryViewModel_Factory.create(
              defaultDealerFinanceEnquiryDelegateProvider = DefaultDealerFinanceEnquiryDelegate_Factory.create(
                  dealerFinanceEnquiryRepositoryProvider, stateMapperFactory, provideAnalyticsProvider)));
      // The private seller enquiry chain reuses provideWrapperProvider both for its data source
      // and directly for the view model, and takes a new IO dispatcher factory per create call.
      // The argument order must match the PrivateSellerEnquiryViewModel_Factory.create signature
      // exactly, since several parameters are Providers whose types differ only by their type
      // argument.
      factoryProvider2 = nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory_Impl.createFactoryProvider(
          privateSellerEnquiryViewModelProvider = PrivateSellerEnquiryViewModel_Factory.create(
              privateSellerEnquiryRepositoryProvider = PrivateSellerEnquiryRepository_Factory.create(
                  privateSellerEnquiryDataSourceProvider = PrivateSellerEnquiryDataSource_Factory.create(provideWrapperProvider)),
              DispatcherModule_ProvidesIoDispatcherFactory.create(), provideListingRepositoryApiProvider,
              provideAnalyticsProvider, provideRemoteConfigProvider, provideWrapperProvider,
              provideSessionManagerProvider));
      // DoubleCheck makes the localities cache a single lazily created instance for the whole
      // component. The raw local keeps a handle to that same wrapped provider, so the repository
      // below shares the one cache instead of building its own.
      Provider localitiesCache = provideLocalitiesCacheProvider =
          DoubleCheck.provider(SearchModule_ProvideLocalitiesCacheFactory.create());
      // Both the get-locations use case and the localities repository are DoubleCheck-scoped, so
      // the single-region view model and the multi-region use case below end up with the same use
      // case and the same cache. Only the view model itself is unscoped and rebuilt on every
      // request.
      singleRegionSelectionViewModelProvider = SingleRegionSelectionViewModel_Factory.create(
          provideGetLocationsUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideGetLocationsUseCaseFactory.create(
              provideLocalitiesRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideLocalitiesRepositoryFactory.create(
                  provideWrapperProvider, localitiesCache)))),
          DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The Retrofit service is built from the API environment and OkHttp client providers, which
      // must be assigned earlier in initialization. The service, data store and options repository
      // are unscoped, so every use-case request builds a new chain down to a new service.
      provideLocationOptionsRepositoryProvider = MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.create(
          provideLocationOptionsDataStoreProvider = MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.create(
              provideLocationRetrofitServiceProvider = MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory.create(
                  provideApiEnvironmentProvider, provideOkHttpClientProvider),
              DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // The location options cache is scoped the same way as the localities cache. It must be
      // created before getLocationOptionsUseCaseProvider so that the use case receives this shared
      // instance.
      Provider locationOptionsCache = provideLocationOptionsCacheProvider =
          DoubleCheck.provider(SearchModule_ProvideLocationOptionsCacheFactory.create());
      // The use case depends on provideGetLocationsUseCaseProvider, so it has to be assigned after
      // the single-region block above; moving it earlier would pass a null provider into the
      // factory.
      getLocationOptionsUseCaseProvider = GetLocationOptionsUseCase_Factory.create(provideLocationOptionsRepositoryProvider,
          provideGetLocationsUseCaseProvider, locationOptionsCache);
      // As with the state mapper, the cast relies on create() returning the concrete factory and
      // would fail if this provider were wrapped. The mapper is rebuilt on every request from a
      // new DefaultLocationParameterMapper instance.
      MultiRegionSelectionModule_ProvideLocationParameterMapperFactory locationParameterMapperFactory =
          (MultiRegionSelectionModule_ProvideLocationParameterMapperFactory) (provideLocationParameterMapperProvider =
              MultiRegionSelectionModule_ProvideLocationParameterMapperFactory.create(DefaultLocationParameterMapper_Factory.create()));
      multiRegionSelectionViewModelProvider = MultiRegionSelectionViewModel_Factory.create(getLocationOptionsUseCaseProvider,
          locationParameterMapperFactory, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideLoggerProvider);
      // The A/B test feature data source is DoubleCheck-scoped, so every consumer shares one
      // repository built lazily from the wrapper on first use.
      provideAbTestFeatureDataSourceProvider =
          DoubleCheck.provider(AppModule_ProvideAbTestFeatureDataSourceFactory.create(provideWrapperProvider));
      // Favourites is unscoped, so each injection site receives its own instance built from the
      // shared wrapper and alertables providers.
      favouritesProvider = Favourites_Factory.create(provideWrapperProvider, provideAlertablesProvider);
      // This is the only place in this step that reads a module parameter, the PCA module
      // instance. Every other parameter here is accepted only so that all initialize steps share
      // one signature.
      provideAnalytics$app_releaseProvider2 = PCAModule_ProvideAnalytics$app_releaseFactory.create(pCAModuleParam,
          provideAnalyticsProvider);
    }
  }
}
