package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository;
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider;
import nz.co.fenrevel.jobs.home.data.handler.JobsWatchListRepository;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.jobs.profile.api.manager.JobsProfileModuleLocalitiesManagerApi;
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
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
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource_Factory;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore_Factory;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsModule_ProvideIntegrationJobsProfileCreatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideJobsFavouriteManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobsFavouriteDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileCreatorManager;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileCreatorManager_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileLocationManager;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.ProfileLocationManager_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule_ProvideSearchInformation$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph, built as a chain of providers that the component wires
 * once when it is created.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Implements ApplicationComponent. Each provider field is assigned once during initialization
   * and then only read, so the order of assignment across the initialize steps decides which
   * providers are available to later steps.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource> jobsProfileDataSourceProvider2;

    Provider<ProfileCreatorManager> profileCreatorManagerProvider;

    Provider<ProfileLocationManager> profileLocationManagerProvider;

    Provider<JobsHomeAnalyticsProvider> provideAnalytics$app_releaseProvider4;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<ApiEnvironment> provideApiEnvironmentProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<GetNewListingsCountForSavedSearchUseCase> provideGetNewListingsCountForSavedSearchUseCaseProvider;

    Provider<nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator> provideIntegrationJobsProfileCreatorProvider;

    Provider<JobsFavouriteDataSource> provideJobsFavouriteManagerProvider;

    Provider<JobsProfileModuleLocalitiesManagerApi> provideJobsLocalitiesManagerProvider;

    Provider<JobsSearchesRepository> provideJobsSearchStoreRepositoryInterfaceProvider;

    Provider<JobsProfileLocalitiesManagerApi> provideLocalitiesManagerProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    Provider<RecentSearchManager> provideRecentSearchManagerProvider;

    Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

    /**
     * Despite its name, this field holds the saved-search use case (SavedSearchUseCase). The
     * recent-search use case is in provideRecentSearchUseCaseProvider2.
     */
    Provider<SavedSearchUseCase> provideRecentSearchUseCaseProvider;

    Provider<RecentSearchUseCase> provideRecentSearchUseCaseProvider2;

    Provider<RecommendedJobsRepository> provideRecommendedJobsRepositoryProvider;

    /**
     * Despite its name, this field provides ProfileGamificationRepository, not
     * RecommendedJobsRepository. The recommended-jobs repository is in
     * provideRecommendedJobsRepositoryProvider.
     */
    Provider<ProfileGamificationRepository> provideRecommendedJobsRepositoryProvider2;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService> provideRetrofitServiceProvider4;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<SearchSupportAPI> provideSearchInformation$app_releaseProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    /**
     * Saved-search API environment. It sits next to
     * providesApiEnvironmentUrl$app_releaseProvider2, which is the recent-search environment of a
     * different type, so keep the numeric suffixes straight when rewiring.
     */
    Provider<SavedSearchApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider;

    Provider<RecentSearchApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider2;

    Provider<JobsWatchListRepository> providesJobsWatchListRepositoryProvider;

    Provider<SavedSearchRepository> providesSavedSearchRepositoryProvider;

    Provider<RecentSearchDataSource> recentSearchDataSourceProvider;

    Provider<nz.co.fenrevel.jobs.profile.network.RetrofitService> retrofitServiceProvider5;

    Provider<nz.co.fenrevel.savedsearch.network.client.RetrofitService> retrofitServiceProvider6;

    Provider<nz.co.fenrevel.recentsearch.network.client.RetrofitService> retrofitServiceProvider7;

    Provider<SavedSearchDataStore> savedSearchDataStoreProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    // Wires the jobs, saved search and recent search providers.
    private void initialize14(final NetworkModule networkModuleParam,
        final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam,
        final InstrumentationModule instrumentationModuleParam,
        final BuildTypeModule buildTypeModuleParam, final AudienceModule audienceModuleParam,
        final BetaModule betaModuleParam, final LeaksModule leaksModuleParam,
        final CategoriesSheetModule categoriesSheetModuleParam, final PCAModule pCAModuleParam,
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
        final SignUpModule signUpModuleParam, final MotorsHomeAppModule motorsHomeAppModuleParam,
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
        final AboutFeatureModule aboutFeatureModuleParam, final AboutModule aboutModuleParam,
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
      // Each factory keeps the provider references it is given at this point. Any field read in
      // this method, such as provideWrapperProvider, provideSessionManagerProvider or
      // watchlistRepositoryProvider2, must already be assigned by an earlier step. Assigning it
      // later would leave this graph holding the old value. DoubleCheck.provider memoizes the
      // result, so one JobsFavouriteDataSource is shared for the life of the component.
      Provider<JobsFavouriteDataSource> jobsFavouriteDataSourceProvider = DoubleCheck.provider(SearchModule_ProvideJobsFavouriteManagerFactory.create(provideWrapperProvider));
      this.provideJobsFavouriteManagerProvider = jobsFavouriteDataSourceProvider;
      // Passes the local variable from the line above rather than re-reading the field, so the
      // search store and anyone injecting JobsFavouriteDataSource see the same memoized instance.
      // This repository is also wrapped in DoubleCheck, which makes it a single shared instance.
      this.provideJobsSearchStoreRepositoryInterfaceProvider = DoubleCheck.provider(SearchModule_ProvideJobsSearchStoreRepositoryInterfaceFactory.create(provideRecentSearchManagerProvider, jobsFavouriteDataSourceProvider, provideSessionManagerProvider, provideCategoryManagerProvider, provideWrapperProvider, provideApplicationContextProvider, provideParameterListConfigProvider));
      // This provider is not wrapped in DoubleCheck, so each get() asks the module for a fresh
      // JobsHomeAnalyticsProvider.
      this.provideAnalytics$app_releaseProvider4 = JobsHomeLandingPageIntegrationModule_ProvideAnalytics$app_releaseFactory.create(jobsHomeLandingPageIntegrationModuleParam, provideAnalyticsProvider);
      // Also unmemoized, so every recommended-jobs repository built from line 282 gets its own
      // RetrofitService. The service is built from the shared API environment and the shared
      // OkHttpClient.
      this.provideRetrofitServiceProvider4 = RecommendedJobsModule_ProvideRetrofitServiceFactory.create(recommendedJobsModuleParam, provideApiEnvironmentProvider, provideOkHttpClientProvider);
      this.provideRecommendedJobsRepositoryProvider = RecommendedJobsModule_ProvideRecommendedJobsRepositoryFactory.create(recommendedJobsModuleParam, provideRetrofitServiceProvider4, provideWrapperProvider);
      // The jobs-profile RetrofitService uses the same ApiEnvironment and OkHttpClient as the
      // recommended-jobs service. Only the service type differs.
      this.retrofitServiceProvider5 = nz.co.fenrevel.jobs.profile.network.RetrofitService_Factory.create(provideApiEnvironmentProvider, provideOkHttpClientProvider);
      nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource_Factory jobsProfileDataSourceFactory = nz.co.fenrevel.jobs.profile.datasource.JobsProfileDataSource_Factory.create(retrofitServiceProvider5);
      this.jobsProfileDataSourceProvider2 = jobsProfileDataSourceFactory;
      this.profileLocationManagerProvider = ProfileLocationManager_Factory.create(provideRemoteConfigProvider);
      // ProfileCreatorManager depends on the unmemoized ProfileLocationManager provider, so each
      // manager instance gets its own location manager.
      ProfileCreatorManager_Factory profileCreatorManagerFactory = ProfileCreatorManager_Factory.create(provideSessionManagerProvider, profileLocationManagerProvider);
      this.profileCreatorManagerProvider = profileCreatorManagerFactory;
      // Receives the factory object itself, the same one just stored in
      // profileCreatorManagerProvider. Both paths therefore build ProfileCreatorManager the same
      // way, with no shared instance between them.
      this.provideIntegrationJobsProfileCreatorProvider = JobsModule_ProvideIntegrationJobsProfileCreatorFactory.create(profileCreatorManagerFactory);
      // Memoized, so the localities manager handed to the gamification repository on line 291 is a
      // single instance for the component.
      this.provideJobsLocalitiesManagerProvider = DoubleCheck.provider(JobLocalitiesManagerModule_ProvideJobsLocalitiesManagerFactory.create(provideLocalitiesManagerProvider));
      // The gamification repository combines the unscoped profile data source, the profile creator
      // and the memoized localities manager. Only the localities manager is shared between calls.
      this.provideRecommendedJobsRepositoryProvider2 = JobsProfileIntegrationModule_ProvideRecommendedJobsRepositoryFactory.create(jobsProfileIntegrationModuleParam, jobsProfileDataSourceProvider2, provideIntegrationJobsProfileCreatorProvider, provideJobsLocalitiesManagerProvider);
      // Depends on watchlistRepositoryProvider2, which this method never assigns. It has to be set
      // before this step or the captured reference is null.
      this.providesJobsWatchListRepositoryProvider = JobsHomeLandingPageIntegrationModule_ProvidesJobsWatchListRepositoryFactory.create(jobsHomeLandingPageIntegrationModuleParam, watchlistRepositoryProvider2);
      // The saved-search and recent-search clients each derive their own API environment from the
      // same FenreVelWrapper provider (see line 300). Changing one does not affect the other.
      this.providesApiEnvironmentUrl$app_releaseProvider = SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory.create(savedSearchModuleParam, provideWrapperProvider);
      // The RetrofitService here is the saved-search network client type, distinct from the jobs
      // and recent-search services of the same simple name.
      this.retrofitServiceProvider6 = nz.co.fenrevel.savedsearch.network.client.RetrofitService_Factory.create(providesApiEnvironmentUrl$app_releaseProvider, provideOkHttpClientProvider);
      this.savedSearchDataStoreProvider = SavedSearchDataStore_Factory.create(retrofitServiceProvider6);
      // The IO dispatcher factory is created inline for each consumer rather than stored in a
      // field. Repositories in this method all request the dispatcher through it at the point of
      // use.
      this.providesSavedSearchRepositoryProvider = InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory.create(internalSavedSearchModuleParam, savedSearchDataStoreProvider, provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Search information is shared input for the saved-search use case, the new-listings count
      // use case and the recent-search use case. It must be assigned before lines 298, 299 and
      // 306, which capture it.
      this.provideSearchInformation$app_releaseProvider = SearchSupportModule_ProvideSearchInformation$app_releaseFactory.create(searchSupportModuleParam, provideSearchInfoManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideParameterListConfigProvider);
      // Stored in the field named provideRecentSearchUseCaseProvider, but this is the saved-search
      // use case built by InternalSavedSearchModule.
      this.provideRecentSearchUseCaseProvider = InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory.create(internalSavedSearchModuleParam, providesSavedSearchRepositoryProvider, provideSearchInformation$app_releaseProvider, provideCategoryManagerProvider, provideLoggerProvider);
      // Needs only search information, not the saved-search repository, so counting new listings
      // does not go through the saved-search data store.
      this.provideGetNewListingsCountForSavedSearchUseCaseProvider = InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory.create(internalSavedSearchModuleParam, provideSearchInformation$app_releaseProvider);
      this.providesApiEnvironmentUrl$app_releaseProvider2 = RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory.create(recentSearchModuleParam, provideWrapperProvider);
      this.retrofitServiceProvider7 = nz.co.fenrevel.recentsearch.network.client.RetrofitService_Factory.create(providesApiEnvironmentUrl$app_releaseProvider2, provideOkHttpClientProvider);
      // The local variable is reused on line 304 so the repository is built from this exact
      // factory rather than re-reading the field.
      RecentSearchDataSource_Factory recentSearchDataSourceFactory = RecentSearchDataSource_Factory.create(retrofitServiceProvider7);
      this.recentSearchDataSourceProvider = recentSearchDataSourceFactory;
      // Mirrors the saved-search chain on line 296: data source, session manager and IO
      // dispatcher, with no memoization, so each get() builds a new repository.
      InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory recentSearchRepositoryFactory = InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory.create(internalRecentSearchesModuleParam, recentSearchDataSourceFactory, provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideRecentSearchRepositoryProvider = recentSearchRepositoryFactory;
      // The recent-search use case takes the same search information, category manager and logger
      // as the saved-search use case on line 298. It differs only in its repository and module.
      this.provideRecentSearchUseCaseProvider2 = InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory.create(internalRecentSearchesModuleParam, recentSearchRepositoryFactory, provideSearchInformation$app_releaseProvider, provideCategoryManagerProvider, provideLoggerProvider);
    }
  }
}
