package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase_Factory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.login.api.LoginConfig;
import nz.co.fenrevel.login.api.LoginListener;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideDiscoverAdViewModelFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideFlexibleUpdateManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideQuickRelistKoruRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule_ProvideLoginConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule_ProvideLoginListenerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.FlexibleUpdateManager;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel;
import nz.co.fenrevel.fenrevel.feature.imagesearch.ImageSearchRepository;
import nz.co.fenrevel.fenrevel.feature.imagesearch.ImageSearchRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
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
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * This is the entry point for building the application-wide dependency graph. The implementation
 * class nested inside it holds all the bindings.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * This holds every provider for the application graph in package-private fields, so that split
     * initialization methods can assign them and later steps can read them. Fields wrapped in
     * DoubleCheck yield one instance per component. The others create a new instance on every
     * get().
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        Provider<POITravelTimeUseCase> bindPOITravelTimeUseCaseProvider;
        Provider<ImageSearchRepository> imageSearchRepositoryProvider;
        Provider<PlayCoreManager> playCoreManagerProvider;
        Provider<AddressPickerDataSource> provideAddressPickerDataSourceProvider;
        Provider<AddressPickerRepository> provideAddressPickerRepositoryProvider;
        Provider<ApiEnvironment> provideApiEnvironmentProvider;
        Provider<AppUpdateManager> provideAppUpdateManagerProvider;
        Provider<Context> provideApplicationContextProvider;
        Provider<DiscoverAdViewModel> provideDiscoverAdViewModelProvider;
        Provider<FlexibleUpdateManager> provideFlexibleUpdateManagerProvider;
        Provider<KoruAPIs> provideKoruAPIsProvider;
        Provider<LoginConfig> provideLoginConfigProvider;
        Provider<LoginListener> provideLoginListenerProvider;
        Provider<NotificationHandling> provideNotificationHandlerProvider;
        Provider<OkHttpClient> provideOkHttpClientProvider;
        Provider<POIRepository> providePOIRepositoryProvider;
        Provider<QuickRelistKoruRepository> provideQuickRelistKoruRepositoryProvider;
        Provider<RemoteConfig> provideRemoteConfigProvider;
        Provider<nz.co.fenrevel.addresspicker.network.client.RetrofitService> provideRetrofitServiceProvider6;
        Provider<SharedListingViewModelConfiguration> provideSharedListingViewModelConfigurationProvider;
        Provider<FenreVelWrapper> provideWrapperProvider;
        Provider<SavedTravelTimeUseCase> savedTravelTimeUseCaseProvider;
        Provider<SearchAppPreferences> searchAppPreferencesProvider;

        /**
         * This is one step of the component's split initialization. It only assigns provider
         * fields and never calls get(), so no object is created while it runs. Every provider
         * field it reads must have been set by an earlier step; otherwise the null is captured and
         * fails later, on first use. Most of the module parameters are unused in this step and are
         * passed along only to keep one signature across the steps.
         */
        private void initialize19(final NetworkModule networkModuleParam, final AppModule appModuleParam,
                final AnalyticsModule analyticsModuleParam, final InstrumentationModule instrumentationModuleParam,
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
                final AccountFeatureModule accountFeatureModuleParam, final RecentSearchModule recentSearchModuleParam,
                final InternalRecentSearchesModule internalRecentSearchesModuleParam,
                final RecentSearchMapperModule recentSearchMapperModuleParam, final SignUpModule signUpModuleParam,
                final MotorsHomeAppModule motorsHomeAppModuleParam, final LoginFeatureModule loginFeatureModuleParam,
                final SavedSearchModule savedSearchModuleParam,
                final InternalSavedSearchModule internalSavedSearchModuleParam,
                final SavedSearchMapperModule savedSearchMapperModuleParam,
                final SearchSupportModule searchSupportModuleParam, final PropertySoldModule propertySoldModuleParam,
                final PropertyHomeFeatureModule propertyHomeFeatureModuleParam, final TopSortModule topSortModuleParam,
                final InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam,
                final MakeOfferModule makeOfferModuleParam,
                final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam,
                final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
                final MemberFeedbackModule memberFeedbackModuleParam,
                final BetaRepositoryModule betaRepositoryModuleParam,
                final TorviNexModule torviNexModuleParam,
                final SegmentModule segmentModuleParam, final AboutFeatureModule aboutFeatureModuleParam,
                final AboutModule aboutModuleParam,
                final MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam,
                final CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam,
                final BeaconServiceModule beaconServiceModuleParam, final SimilarJobsModule similarJobsModuleParam,
                final RecommendedJobsModule recommendedJobsModuleParam,
                final StrongCandidateModule strongCandidateModuleParam,
                final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam,
                final JobsSeeAllAppModule jobsSeeAllAppModuleParam,
                final JobsListingDetailModule jobsListingDetailModuleParam,
                final MemberProfileModule memberProfileModuleParam,
                final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam,
                final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam,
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
            // bindPOITravelTimeUseCaseProvider wraps the unscoped SavedTravelTimeUseCase factory
            // in DoubleCheck, so every request for POITravelTimeUseCase gets one shared instance,
            // while savedTravelTimeUseCaseProvider stays unscoped and hands out a new
            // SavedTravelTimeUseCase on each get(). The assignment inside the call sets the field
            // first, so both fields refer to the same underlying factory.
            // providePOIRepositoryProvider must already be assigned when this line runs, because
            // the factory keeps the Provider reference it is given; a null here is only found when
            // get() is called, not at wiring time.
            bindPOITravelTimeUseCaseProvider = DoubleCheck.provider(savedTravelTimeUseCaseProvider = SavedTravelTimeUseCase_Factory.create(providePOIRepositoryProvider));
            // This binding is not wrapped in DoubleCheck, so each get() builds a new
            // SharedListingViewModelConfiguration from the module, the search preferences and
            // remote config. searchAppPreferencesProvider and provideRemoteConfigProvider have to
            // be assigned before this line, since the factory stores them as given.
            provideSharedListingViewModelConfigurationProvider = ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory.create(listingDetailsModuleParam,
                    searchAppPreferencesProvider, provideRemoteConfigProvider);
            // DoubleCheck makes the login config a single instance for the life of this component.
            // The module method runs at most once, on the first get(), and never while the
            // component is being wired.
            provideLoginConfigProvider = DoubleCheck.provider(LoginFeatureModule_ProvideLoginConfigFactory.create(loginFeatureModuleParam));
            // The login listener is also held once per component. It captures
            // provideNotificationHandlerProvider as a Provider rather than a value, so the
            // notification handler is only resolved when the listener is first requested. That
            // provider field still has to be non-null by the time this line runs.
            provideLoginListenerProvider = DoubleCheck.provider(LoginFeatureModule_ProvideLoginListenerFactory.create(loginFeatureModuleParam,
                    provideNotificationHandlerProvider));
            // This is a three-level chain built from the inside out: the Retrofit service factory,
            // then the data source factory, then the repository factory. The assignments inside
            // the arguments set provideRetrofitServiceProvider6 and
            // provideAddressPickerDataSourceProvider as the chain is built, so other bindings can
            // reuse the same factories. None of the three is wrapped in DoubleCheck, so each
            // repository get() creates a fresh repository, data source and Retrofit service.
            // provideApiEnvironmentProvider and provideOkHttpClientProvider must already be set.
            provideAddressPickerRepositoryProvider = InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory.create(internalAddressPickerModuleParam,
                    provideAddressPickerDataSourceProvider = InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory.create(internalAddressPickerModuleParam,
                    provideRetrofitServiceProvider6 = InternalAddressPickerModule_ProvideRetrofitServiceFactory.create(internalAddressPickerModuleParam,
                    provideApiEnvironmentProvider, provideOkHttpClientProvider)));
            // ImageSearchRepository is cached through DoubleCheck, so all consumers share one
            // repository. It depends on the wrapper, remote config and application context
            // providers, and all three must be assigned before this line.
            imageSearchRepositoryProvider = DoubleCheck.provider(ImageSearchRepository_Factory.create(provideWrapperProvider,
                    provideRemoteConfigProvider, provideApplicationContextProvider));
            // The discover ad view model factory takes no inputs, and DoubleCheck gives this
            // component one instance of it. Every consumer therefore sees the same
            // DiscoverAdViewModel object rather than a new one per screen.
            provideDiscoverAdViewModelProvider = DoubleCheck.provider(AppModule_ProvideDiscoverAdViewModelFactory.create());
            // The flexible update manager is a single instance built from the play core manager
            // and the app update manager providers. Both provider fields must be assigned before
            // this point. Their values are only pulled when the manager is first requested.
            provideFlexibleUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideFlexibleUpdateManagerFactory.create(playCoreManagerProvider,
                    provideAppUpdateManagerProvider));
            // The quick relist repository is held once per component and resolves KoruAPIs lazily
            // through provideKoruAPIsProvider, which must already be non-null here.
            provideQuickRelistKoruRepositoryProvider = DoubleCheck.provider(KoruModule_ProvideQuickRelistKoruRepositoryFactory.create(provideKoruAPIsProvider));
        }
    }
}
