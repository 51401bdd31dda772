package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.EngagementManager_Factory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi;
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule_ProvideStrongCandidateRepositoryFactory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.JobsProfileDataSource_Factory;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule_ProvideSimilarJobsRepositoryFactory;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource_Factory;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl_Factory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvidePhotoManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRecaptchaClientHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRecaptchaHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideWebViewProviderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsModule_ProvideJobProfileRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PhotoGalleryModule_ProvideFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.qa.data.FirearmsLicenseRepository;
import nz.co.fenrevel.fenrevel.fragment.qa.data.FirearmsLicenseRepository_Factory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule_ProvideEngagementProviderFactory;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule_ProvideTrackSuggestionsCacheFactory;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Holds the component's provider graph. Each `*_Factory.create` call captures the provider objects
 * it is handed at that moment, not the fields they came from. So any field read as an argument
 * must already be assigned when the call runs. Reassigning a field afterwards does not reach
 * factories built earlier.
 */
@Instrumented
public final class DaggerApplicationComponent {


    /**
     * Wires the providers. Fields wrapped in `DoubleCheck.provider` return one memoized instance
     * for the life of this component, created lazily on the first `get()` with double-checked
     * locking. Bare factory providers build a fresh object on every `get()`, so two consumers of
     * those never share state.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Built from the wrapper provider, then consumed by `retrofitServiceProvider4`. It is not
         * memoized, so every new sold-search Retrofit service asks the module again for the
         * environment.
         */
        Provider<PropertySoldSearchApiEnvironment> providesAPIEnvironmentUrl$app_releaseProvider3;

        /**
         * A new sold-search Retrofit service is built per request. Only the `OkHttpClient`
         * provider it is given decides whether the HTTP client itself is shared.
         */
        Provider<nz.co.fenrevel.property.soldsearch.network.client.RetrofitService> retrofitServiceProvider4;

        Provider<TrackHomesRepository> provideTrackHomesRepositoryProvider;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<SoldSearchAnalyticsProvider> provideAnalytics$app_releaseProvider3;

        Provider<nz.co.fenrevel.property.listingdetails.network.client.RetrofitService> retrofitServiceProvider3;

        Provider<PropertyEstimatesDataSource> propertyEstimatesDataSourceProvider;

        Provider<PropertyInsightsRepositoryImpl> propertyInsightsRepositoryImplProvider;

        Provider<PhotoManager> providePhotoManagerProvider;

        Provider<Context> provideApplicationContextProvider;

        /**
         * Memoized. Every `TrackHomesRepository` built by `provideTrackHomesRepositoryProvider`
         * gets the same suggestions cache, even though the repositories themselves are not shared.
         */
        Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<SimilarJobsRepository> provideSimilarJobsRepositoryProvider;

        Provider<nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService> provideRetrofitServiceProvider2;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<JobsProfileDataSource> jobsProfileDataSourceProvider;

        Provider<JobProfileRepositoryApi> provideJobProfileRepositoryProvider;

        Provider<StrongCandidateRepository> provideStrongCandidateRepositoryProvider;

        Provider<nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService> provideRetrofitServiceProvider3;

        Provider<ApiEnvironment> provideApiEnvironmentProvider;

        Provider<MemberFeedbackNavigator> provideMemberFeedbackNavigatorProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

        Provider<PropertyListingDetailsNavigator> providePropertyListingDetailsNavigatorProvider;

        Provider<FirearmsLicenseRepository> firearmsLicenseRepositoryProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<EngagementDataSource> provideDataSource$app_releaseProvider2;

        Provider<Database> provideDatabaseProvider;

        /**
         * Not memoized. A new `EngagementManager` is built each time this provider is asked
         * directly. `provideEngagementProvider` wraps it and only asks once.
         */
        Provider<EngagementManager> engagementManagerProvider;

        Provider<EngagementManagerProvider> provideEngagementProvider;

        Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

        Provider<CoroutineScope> provideCoroutineScopeProvider2;

        Provider<ReviewPromptProvider> provideReviewPromptProvider;

        Provider<WebViewProvider> provideWebViewProvider;

        Provider<RecaptchaHandler> provideRecaptchaHandlerProvider;

        Provider<RecaptchaClientHandler> provideRecaptchaClientHandlerProvider;

        Provider<InstrumentationProvider> provideInstrumentationProvider;

        Provider<MediaViewerLeakListener> provideProvider;

        Provider<Leaks> provideLeaksProvider;

        /**
         * Continues wiring from earlier steps. It reads fields such as `retrofitServiceProvider3`,
         * `provideWrapperProvider`, `provideOkHttpClientProvider`, `provideRemoteConfigProvider`,
         * `provideApiEnvironmentProvider`, `provideDatabaseProvider`,
         * `provideSessionManagerProvider`, `provideInstrumentationProvider`,
         * `provideLeaksProvider` and `provideApplicationContextProvider`, and never assigns them.
         * Each must already be non-null when this runs, or the factory keeps a null dependency and
         * fails only on its first `get()`. Only the module parameters used below are read; the
         * rest are accepted so every step shares one signature.
         */
        private void initialize13(final NetworkModule networkModuleParam,
                final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam,
                final InstrumentationModule instrumentationModuleParam,
                final BuildTypeModule buildTypeModuleParam, final AudienceModule audienceModuleParam,
                final BetaModule betaModuleParam, final LeaksModule leaksModuleParam,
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
                final SegmentModule segmentModuleParam, final AboutFeatureModule aboutFeatureModuleParam,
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
            // The inner assignment runs first. It stores the estimates data source provider in its
            // field and then hands the same provider to the insights repository factory, so both
            // fields point at one provider object. Neither is memoized, so each repository gets
            // its own data source and each data source its own Retrofit service.
            this.propertyInsightsRepositoryImplProvider = PropertyInsightsRepositoryImpl_Factory.create(this.propertyEstimatesDataSourceProvider = PropertyEstimatesDataSource_Factory.create(this.retrofitServiceProvider3));
            // Must come before line 290, which reads this field. Swapping the two lines would give
            // the Retrofit service factory a null environment provider.
            this.providesAPIEnvironmentUrl$app_releaseProvider3 = PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory.create(propertySoldSearchModuleParam, this.provideWrapperProvider);
            // Must follow line 289 and come before line 292, which reads this provider.
            this.retrofitServiceProvider4 = nz.co.fenrevel.property.soldsearch.network.client.RetrofitService_Factory.create(this.providesAPIEnvironmentUrl$app_releaseProvider3, this.provideOkHttpClientProvider);
            // Must be assigned before line 292 reads it. It is memoized so the one cache is shared
            // by every track-homes repository.
            this.provideTrackSuggestionsCacheProvider = DoubleCheck.provider(TrackedHomesModule_ProvideTrackSuggestionsCacheFactory.create(trackedHomesModuleParam));
            // Depends on lines 290 and 291 having run. The remote config provider must come from
            // an earlier step. Because the result is unscoped, each injection site gets its own
            // repository over the shared cache.
            this.provideTrackHomesRepositoryProvider = InternalSoldSearchModule_Companion_ProvideTrackHomesRepositoryFactory.create(this.retrofitServiceProvider4, this.provideTrackSuggestionsCacheProvider, this.provideRemoteConfigProvider);
            // Wraps the app-wide analytics provider for sold search. It is unscoped, so the module
            // method runs on every request.
            this.provideAnalytics$app_releaseProvider3 = PropertySoldSearchModule_ProvideAnalytics$app_releaseFactory.create(propertySoldSearchModuleParam, this.provideAnalyticsProvider);
            // Must precede line 295, which captures this provider.
            this.jobsProfileDataSourceProvider = JobsProfileDataSource_Factory.create(this.provideWrapperProvider);
            // Each job profile repository gets a new data source, because neither provider is
            // memoized.
            this.provideJobProfileRepositoryProvider = JobsModule_ProvideJobProfileRepositoryFactory.create(this.jobsProfileDataSourceProvider);
            // The similar-jobs and strong-candidate services each build their own Retrofit
            // instance from the same API environment and HTTP client providers. The two are not
            // shared with each other.
            this.provideRetrofitServiceProvider2 = SimilarJobsModule_ProvideRetrofitServiceFactory.create(similarJobsModuleParam, this.provideApiEnvironmentProvider, this.provideOkHttpClientProvider);
            // Must follow line 296. A new repository and a new Retrofit service are created per
            // request.
            this.provideSimilarJobsRepositoryProvider = SimilarJobsModule_ProvideSimilarJobsRepositoryFactory.create(similarJobsModuleParam, this.provideRetrofitServiceProvider2);
            // Same shape as line 296 for the strong-candidate feature. It must run before line
            // 299.
            this.provideRetrofitServiceProvider3 = StrongCandidateModule_ProvideRetrofitServiceFactory.create(strongCandidateModuleParam, this.provideApiEnvironmentProvider, this.provideOkHttpClientProvider);
            // Must follow line 298. A new repository and a new Retrofit service are created per
            // request.
            this.provideStrongCandidateRepositoryProvider = StrongCandidateModule_ProvideStrongCandidateRepositoryFactory.create(strongCandidateModuleParam, this.provideRetrofitServiceProvider3);
            // Must precede line 301. The database provider must already be assigned.
            this.provideDataSource$app_releaseProvider2 = EngagementManagerIntegrationModule_ProvideDataSource$app_releaseFactory.create(engagementManagerIntegrationModuleParam, this.provideDatabaseProvider);
            // Reads the review-prompt config and coroutine scope providers, so both must already
            // be set. The data source from line 300 is also required. This line must run before
            // line 302.
            this.engagementManagerProvider = EngagementManager_Factory.create(this.provideReviewPromptSubConfigProvider, this.provideDataSource$app_releaseProvider2, this.provideCoroutineScopeProvider2);
            // Memoized on top of an unscoped manager. Through this provider the app sees a single
            // `EngagementManager`, built on the first `get()`. Anything injecting
            // `EngagementManager` directly still gets separate instances.
            this.provideEngagementProvider = DoubleCheck.provider(EngagementManagerIntegrationModule_ProvideEngagementProviderFactory.create(engagementManagerIntegrationModuleParam, this.engagementManagerProvider));
            // Takes no provider arguments, so its position in this method does not matter. It is
            // memoized to one instance per component.
            this.provideReviewPromptProvider = DoubleCheck.provider(EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory.create(engagementManagerIntegrationModuleParam));
            // Must precede line 305, which captures it. It is unscoped, so the navigator built
            // inside the memoized property navigator is the only one that navigator will ever
            // hold.
            this.provideMemberFeedbackNavigatorProvider = MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory.create(memberFeedbackModuleParam, this.provideSessionManagerProvider);
            // Memoized. All its dependencies are read once, on the first `get()`, and kept for the
            // component's life. That includes a web view provider created inline rather than
            // stored in a field. The session manager and search navigation providers must already
            // be assigned.
            this.providePropertyListingDetailsNavigatorProvider = DoubleCheck.provider(PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory.create(propertyListingDetailsNavigationModuleParam, this.provideMemberFeedbackNavigatorProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), this.provideAnalyticsProvider, this.provideSessionManagerProvider, this.provideStandardSearchContainerNavigationProvider));
            // Memoized. One repository per component, holding the wrapper and session manager
            // resolved on first use.
            this.firearmsLicenseRepositoryProvider = DoubleCheck.provider(FirearmsLicenseRepository_Factory.create(this.provideWrapperProvider, this.provideSessionManagerProvider));
            // Memoized. One photo manager per component, tied to the application context rather
            // than to any activity.
            this.providePhotoManagerProvider = DoubleCheck.provider(AppModule_ProvidePhotoManagerFactory.create(this.provideApplicationContextProvider));
            // Builds a second inline web view factory, separate from the one passed at line 305.
            // Neither is stored in a field.
            this.provideWebViewProvider = DoubleCheck.provider(AppModule_ProvideWebViewProviderFactory.create(this.provideRemoteConfigProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create()));
            // The IO dispatcher factory is created inline, so this handler's dispatcher does not
            // come from a field of this component. The instrumentation provider must already be
            // assigned.
            this.provideRecaptchaClientHandlerProvider = DoubleCheck.provider(AppModule_ProvideRecaptchaClientHandlerFactory.create(this.provideWrapperProvider, this.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            // A separate memoized handler from line 309. The two recaptcha handlers do not share
            // an instance.
            this.provideRecaptchaHandlerProvider = DoubleCheck.provider(AppModule_ProvideRecaptchaHandlerFactory.create(this.provideWrapperProvider, this.provideInstrumentationProvider));
            // The leak listener is memoized and bound to whatever leaks provider was assigned
            // before this line. That provider must not be null here.
            this.provideProvider = DoubleCheck.provider(PhotoGalleryModule_ProvideFactory.create(this.provideLeaksProvider));
        }
    }
}
