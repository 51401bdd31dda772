package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.BetaModule_ProvideAlphaTestingSubConfigFactoryFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule_ProvideRegistrationSubConfigFactoryFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutSubConfigFactoryFactory;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences_Factory;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.location.di.LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideApplicationContextFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideFirebaseConfigSourceFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideLocalAppPreferencesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideRemoteConfigUpdateSubjectFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideSearchExperimentsConfigSourceFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule_ProvideApplicationMode$app_releaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory;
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

@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds the provider graph for the application scope. Fields wrapped in DoubleCheck act as
     * singletons for as long as this instance lives, so it is expected to be created once per
     * process.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Each field holds a provider, not a value. Nothing is constructed until get() is called,
         * so assigning these fields in initialize is cheap and has no side effects on the Android
         * context.
         */
        Provider<Context> provideApplicationContextProvider;

        Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

        Provider<nz.co.fenrevel.preferences.api.AppPreferences> provideLocalAppPreferencesProvider;

        /**
         * This provider is not wrapped in DoubleCheck. Each get() builds a new
         * SearchExperimentsAppPreferences, although every instance reads from the same cached
         * local preferences provider.
         */
        Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;

        Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

        Provider<RemoteConfigUpdateSubject> provideRemoteConfigUpdateSubjectProvider;

        Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

        Provider<ConfigPreconfiguration> provideConfigPreconfiguration$app_releaseProvider;

        Provider<SubConfigFactory> provideAlphaTestingSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideRegistrationSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideMotorsHomeSubConfigFactoryProvider;

        Provider<SubConfigFactory> providePropertySoldSearchSubConfigFactoryProvider;

        Provider<SubConfigFactory> providePropertyHomeSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideMakeOfferSubConfigFactoryProvider;

        Provider<SubConfigFactory> providePropertyListingDetailsSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideSegmentSubConfigFactory$segment_releaseProvider;

        Provider<SubConfigFactory> provideAboutSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideBeaconServiceSubConfigFactory$beacon_service_releaseProvider;

        Provider<SubConfigFactory> provideFavouritesComposeSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideAdsSubConfigFactory$ads_manager_releaseProvider;

        Provider<SubConfigFactory> provideSearchSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideLocalSearchSubConfigFactoryProvider;

        Provider<SubConfigFactory> provideJobsHomeSubConfigFactory$app_releaseProvider;

        Provider<SubConfigFactory> provideLocationSubConfigFactory$location_releaseProvider;

        /**
         * Called once while the component is being built, with every module instance it was
         * configured with. Most parameters are accepted but not read in this method; only the
         * modules whose providers are stored as fields are used. Calling it again would replace
         * every provider and discard any cached singletons held by the DoubleCheck wrappers.
         */
        private void initialize(final NetworkModule networkModuleParam,
                final AppModule appModuleParam,
                final AnalyticsModule analyticsModuleParam,
                final InstrumentationModule instrumentationModuleParam,
                final BuildTypeModule buildTypeModuleParam,
                final AudienceModule audienceModuleParam,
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
            // Order in this method matters. Factories capture the provider objects they are given
            // at create time, not the fields themselves. The application context provider must be
            // assigned before line 235 passes it along; otherwise the preferences factory would
            // hold null and fail on its first get().
            this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
            // DoubleCheck.provider memoises the first value lazily and thread-safely. The
            // build-type method therefore runs at most once, on the first get(), and every later
            // caller receives that same ApplicationMode instance.
            this.provideApplicationMode$app_releaseProvider = DoubleCheck.provider(BuildTypeModule_ProvideApplicationMode$app_releaseFactory.create(buildTypeModuleParam));
            // This line builds a chain from the inside out. The local app preferences provider is
            // wrapped and assigned first. It is then passed into the search-experiments
            // preferences factory, and that result feeds the config source. Each inner assignment
            // runs before the outer create call reads it, so splitting this line apart must keep
            // the same order. A field read before its assignment would still be null, and the
            // factory would capture that null.
            this.provideSearchExperimentsConfigSourceProvider = DoubleCheck.provider(AppModule_ProvideSearchExperimentsConfigSourceFactory.create(this.searchExperimentsAppPreferencesProvider = SearchExperimentsAppPreferences_Factory.create(this.provideLocalAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideLocalAppPreferencesFactory.create(provideApplicationContextProvider)))));
            // The update subject provider is assigned inline as the first argument, so it exists
            // before the config source factory captures it. Both are wrapped in DoubleCheck. Every
            // config source therefore shares one subject instance for the life of this component,
            // and updates pushed through it reach the single cached source. Dropping the wrapper
            // on either side would give each consumer its own subject.
            this.provideFirebaseConfigSourceProvider = DoubleCheck.provider(AppModule_ProvideFirebaseConfigSourceFactory.create(this.provideRemoteConfigUpdateSubjectProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigUpdateSubjectFactory.create()), provideApplicationMode$app_releaseProvider));
            // This reuses the application mode provider assigned on line 234. The preconfiguration
            // and the config source on line 236 therefore see the same single mode instance.
            // Moving this line above 234 would pass a null provider.
            this.provideConfigPreconfiguration$app_releaseProvider = DoubleCheck.provider(BuildTypeModule_ProvideConfigPreconfiguration$app_releaseFactory.create(buildTypeModuleParam, provideApplicationMode$app_releaseProvider));
            // These SubConfigFactory providers are deliberately left unscoped. Each get()
            // delegates straight to the owning module parameter, so a null module passed into
            // initialize surfaces only when that provider is first read, not here. None of them
            // depends on another field, so their relative order carries no constraint.
            this.provideAlphaTestingSubConfigFactoryProvider = BetaModule_ProvideAlphaTestingSubConfigFactoryFactory.create(betaModuleParam);
            this.provideRegistrationSubConfigFactoryProvider = SignUpModule_ProvideRegistrationSubConfigFactoryFactory.create(signUpModuleParam);
            this.provideMotorsHomeSubConfigFactoryProvider = MotorsHomeAppModule_ProvideMotorsHomeSubConfigFactoryFactory.create(motorsHomeAppModuleParam);
            this.providePropertySoldSearchSubConfigFactoryProvider = PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory.create(propertySoldModuleParam);
            this.providePropertyHomeSubConfigFactoryProvider = PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory.create(propertyHomeFeatureModuleParam);
            this.provideMakeOfferSubConfigFactoryProvider = MakeOfferModule_ProvideMakeOfferSubConfigFactoryFactory.create(makeOfferModuleParam);
            this.providePropertyListingDetailsSubConfigFactoryProvider = PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory.create(propertyListingDetailsFeatureModuleParam);
            // Unlike its neighbours, this factory takes no module instance, so its provides method
            // needs no module state. It is the only SubConfigFactory here wrapped in DoubleCheck,
            // which makes it the only one cached for the component's lifetime. Every other
            // SubConfigFactory provider below calls its module method again on each get(), and
            // callers may receive a new object each time.
            this.provideGrowthBookSubConfigFactoryProvider = DoubleCheck.provider(GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory.create());
            this.provideSegmentSubConfigFactory$segment_releaseProvider = SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory.create(segmentModuleParam);
            this.provideAboutSubConfigFactoryProvider = AboutModule_ProvideAboutSubConfigFactoryFactory.create(aboutModuleParam);
            this.provideBeaconServiceSubConfigFactory$beacon_service_releaseProvider = BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory.create(beaconServiceModuleParam);
            this.provideFavouritesComposeSubConfigFactoryProvider = FavouritesComposeNavigationModule_ProvideFavouritesComposeSubConfigFactoryFactory.create(favouritesComposeNavigationModuleParam);
            this.provideAdsSubConfigFactory$ads_manager_releaseProvider = AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory.create(adsManagerModuleParam);
            // The search feature module supplies two separate SubConfigFactory providers, this one
            // and the local search one on the next line. They share the module instance but
            // produce independent factories.
            this.provideSearchSubConfigFactoryProvider = SearchFeatureModule_ProvideSearchSubConfigFactoryFactory.create(searchFeatureModuleParam);
            this.provideLocalSearchSubConfigFactoryProvider = SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory.create(searchFeatureModuleParam);
            this.provideJobsHomeSubConfigFactory$app_releaseProvider = JobsHomeLandingPageIntegrationModule_ProvideJobsHomeSubConfigFactory$app_releaseFactory.create(jobsHomeLandingPageIntegrationModuleParam);
            this.provideLocationSubConfigFactory$location_releaseProvider = LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory.create(locationModuleParam);
        }
    }
}
