package nz.co.fenrevel.fenrevel.dagger.components;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.deeplink.di.DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.appsflyer.di.AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOISubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.sellerhub.di.SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideJobsSearchSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideMotorsSearchSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvidePropertySearchSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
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
   * Holds the provider fields that the set builders read, so those fields have to be assigned
   * before either builder is used.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each SubConfigFactory field below is one contribution to the set built in
     * setOfSubConfigFactoryBuilder. A field added here has no effect until it is also added to
     * that builder, along with the matching count.
     */
    Provider<SubConfigFactory> provideAboutSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideAdsSubConfigFactory$ads_manager_releaseProvider;
    Provider<SubConfigFactory> provideAlphaTestingSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideBeaconServiceSubConfigFactory$beacon_service_releaseProvider;
    Provider<SubConfigFactory> provideFavouritesComposeSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideJobsHomeSubConfigFactory$app_releaseProvider;
    Provider<SubConfigFactory> provideLocalSearchSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideLocationSubConfigFactory$location_releaseProvider;
    Provider<SubConfigFactory> provideMakeOfferSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideMotorsHomeSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideMyFenreVelSubConfigFactory$koru_mytrademe_releaseProvider;
    /**
     * The sole contribution to the InstrumentationService set; it is read by
     * setOfInstrumentationServiceBuilder.
     */
    Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;
    Provider<SubConfigFactory> providePropertyHomeSubConfigFactoryProvider;
    Provider<SubConfigFactory> providePropertyListingDetailsSubConfigFactoryProvider;
    Provider<SubConfigFactory> providePropertySoldSearchSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideRegistrationSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideSearchSubConfigFactoryProvider;
    Provider<SubConfigFactory> provideSegmentSubConfigFactory$segment_releaseProvider;

    /**
     * Builds the multibound set of InstrumentationService instances. None of the module parameters
     * are read here; the only contribution comes from the provider field set on this component, so
     * that field must be assigned before this method runs or the set will hold a null provider.
     */
    SetFactory<InstrumentationService> setOfInstrumentationServiceBuilder(
        NetworkModule networkModule,
        AppModule appModule,
        AnalyticsModule analyticsModule,
        InstrumentationModule instrumentationModule,
        BuildTypeModule buildTypeModule,
        nz.co.fenrevel.fenrevel.audience.AudienceModule audienceModule,
        BetaModule betaModule,
        nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule leaksModule,
        CategoriesSheetModule categoriesSheetModule,
        PCAModule pCAModule,
        WatchlistCollectionModule watchlistCollectionModule,
        DomainModelMapperModule domainModelMapperModule,
        ExternalDataProviderModule externalDataProviderModule,
        PropertyListingDetailsModule propertyListingDetailsModule,
        ListingDetailsModule listingDetailsModule,
        ListingNotesFeatureModule listingNotesFeatureModule,
        ListingNotesModule listingNotesModule,
        PropertyHomeownerModule propertyHomeownerModule,
        PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        PropertySoldSearchModule propertySoldSearchModule,
        AccountFeatureModule accountFeatureModule,
        RecentSearchModule recentSearchModule,
        InternalRecentSearchesModule internalRecentSearchesModule,
        RecentSearchMapperModule recentSearchMapperModule,
        SignUpModule signUpModule,
        MotorsHomeAppModule motorsHomeAppModule,
        LoginFeatureModule loginFeatureModule,
        SavedSearchModule savedSearchModule,
        InternalSavedSearchModule internalSavedSearchModule,
        SavedSearchMapperModule savedSearchMapperModule,
        SearchSupportModule searchSupportModule,
        PropertySoldModule propertySoldModule,
        PropertyHomeFeatureModule propertyHomeFeatureModule,
        TopSortModule topSortModule,
        InternalTopSortAnalyticsModule internalTopSortAnalyticsModule,
        MakeOfferModule makeOfferModule,
        PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule,
        PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        MemberFeedbackModule memberFeedbackModule,
        BetaRepositoryModule betaRepositoryModule,
        TorviNexModule torviNexModule,
        SegmentModule segmentModule,
        AboutFeatureModule aboutFeatureModule,
        AboutModule aboutModule,
        MotorsHomePageIntegrationModule motorsHomePageIntegrationModule,
        CategoryTreeIntegrationModule categoryTreeIntegrationModule,
        BeaconServiceModule beaconServiceModule,
        SimilarJobsModule similarJobsModule,
        RecommendedJobsModule recommendedJobsModule,
        StrongCandidateModule strongCandidateModule,
        JobsProfileIntegrationModule jobsProfileIntegrationModule,
        JobsSeeAllAppModule jobsSeeAllAppModule,
        JobsListingDetailModule jobsListingDetailModule,
        MemberProfileModule memberProfileModule,
        FavouritesComposeNavigationModule favouritesComposeNavigationModule,
        MapSearchModule mapSearchModule,
        TrackedHomesModule trackedHomesModule,
        AdsManagerModule adsManagerModule,
        InternalAddressPickerModule internalAddressPickerModule,
        InternalEnquiryFormModule internalEnquiryFormModule,
        SearchFeatureModule searchFeatureModule,
        JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule,
        KoruListingFragmentModule koruListingFragmentModule,
        EngagementManagerIntegrationModule engagementManagerIntegrationModule,
        LocationModule locationModule,
        ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
        NcsRecommendationsModule ncsRecommendationsModule,
        MyFenrevelListingsModule myFenrevelListingsModule,
        SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
      // Sized for exactly one individual provider and no collection providers; adding another
      // InstrumentationService contribution means raising the first count to match the number of
      // addProvider calls.
      return SetFactory.<InstrumentationService>builder(1, 0)
          .addProvider(provideNewRelicInstrumentationServiceProvider)
          .build();
    }

    /**
     * Builds the multibound set of SubConfigFactory instances that the remote config layer
     * consumes. The module parameters are unused; contributions come from two sources, static
     * factories created on the spot and provider fields held on this component. Every field passed
     * in must already be initialised when this is called, otherwise a null provider ends up in the
     * set.
     */
    SetFactory<SubConfigFactory> setOfSubConfigFactoryBuilder(NetworkModule networkModule,
        AppModule appModule,
        AnalyticsModule analyticsModule,
        InstrumentationModule instrumentationModule,
        BuildTypeModule buildTypeModule,
        nz.co.fenrevel.fenrevel.audience.AudienceModule audienceModule,
        BetaModule betaModule,
        nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule leaksModule,
        CategoriesSheetModule categoriesSheetModule,
        PCAModule pCAModule,
        WatchlistCollectionModule watchlistCollectionModule,
        DomainModelMapperModule domainModelMapperModule,
        ExternalDataProviderModule externalDataProviderModule,
        PropertyListingDetailsModule propertyListingDetailsModule,
        ListingDetailsModule listingDetailsModule,
        ListingNotesFeatureModule listingNotesFeatureModule,
        ListingNotesModule listingNotesModule,
        PropertyHomeownerModule propertyHomeownerModule,
        PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule,
        PropertySoldSearchModule propertySoldSearchModule,
        AccountFeatureModule accountFeatureModule,
        RecentSearchModule recentSearchModule,
        InternalRecentSearchesModule internalRecentSearchesModule,
        RecentSearchMapperModule recentSearchMapperModule,
        SignUpModule signUpModule,
        MotorsHomeAppModule motorsHomeAppModule,
        LoginFeatureModule loginFeatureModule,
        SavedSearchModule savedSearchModule,
        InternalSavedSearchModule internalSavedSearchModule,
        SavedSearchMapperModule savedSearchMapperModule,
        SearchSupportModule searchSupportModule,
        PropertySoldModule propertySoldModule,
        PropertyHomeFeatureModule propertyHomeFeatureModule,
        TopSortModule topSortModule,
        InternalTopSortAnalyticsModule internalTopSortAnalyticsModule,
        MakeOfferModule makeOfferModule,
        PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule,
        PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule,
        MemberFeedbackModule memberFeedbackModule,
        BetaRepositoryModule betaRepositoryModule,
        TorviNexModule torviNexModule,
        SegmentModule segmentModule,
        AboutFeatureModule aboutFeatureModule,
        AboutModule aboutModule,
        MotorsHomePageIntegrationModule motorsHomePageIntegrationModule,
        CategoryTreeIntegrationModule categoryTreeIntegrationModule,
        BeaconServiceModule beaconServiceModule,
        SimilarJobsModule similarJobsModule,
        RecommendedJobsModule recommendedJobsModule,
        StrongCandidateModule strongCandidateModule,
        JobsProfileIntegrationModule jobsProfileIntegrationModule,
        JobsSeeAllAppModule jobsSeeAllAppModule,
        JobsListingDetailModule jobsListingDetailModule,
        MemberProfileModule memberProfileModule,
        FavouritesComposeNavigationModule favouritesComposeNavigationModule,
        MapSearchModule mapSearchModule,
        TrackedHomesModule trackedHomesModule,
        AdsManagerModule adsManagerModule,
        InternalAddressPickerModule internalAddressPickerModule,
        InternalEnquiryFormModule internalEnquiryFormModule,
        SearchFeatureModule searchFeatureModule,
        JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule,
        KoruListingFragmentModule koruListingFragmentModule,
        EngagementManagerIntegrationModule engagementManagerIntegrationModule,
        LocationModule locationModule,
        ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule,
        NcsRecommendationsModule ncsRecommendationsModule,
        MyFenrevelListingsModule myFenrevelListingsModule,
        SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
      // The builder sizes must match the calls below: 29 individual providers and 1 collection
      // provider. Adding or removing an addProvider or addCollectionProvider call without updating
      // these counts will make the builder's preallocated lists wrong, and Dagger's SetFactory
      // checks these sizes, so a mismatch can fail at build time or when the set is created rather
      // than silently.
      return SetFactory.<SubConfigFactory>builder(29, 1)
          .addProvider(SearchModule_ProvideMotorsSearchSubConfigFactoryFactory.create())
          .addProvider(SearchModule_ProvideJobsSearchSubConfigFactoryFactory.create())
          .addProvider(SearchModule_ProvidePropertySearchSubConfigFactoryFactory.create())
          .addProvider(SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory.create())
          .addProvider(provideAlphaTestingSubConfigFactoryProvider)
          .addProvider(ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory.create())
          .addProvider(provideRegistrationSubConfigFactoryProvider)
          .addProvider(provideMotorsHomeSubConfigFactoryProvider)
          .addProvider(providePropertySoldSearchSubConfigFactoryProvider)
          .addProvider(providePropertyHomeSubConfigFactoryProvider)
          .addProvider(provideMakeOfferSubConfigFactoryProvider)
          .addProvider(providePropertyListingDetailsSubConfigFactoryProvider)
          .addProvider(DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory.create())
          .addProvider(BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory.create())
          .addProvider(AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory.create())
          .addProvider(provideGrowthBookSubConfigFactoryProvider)
          .addProvider(provideSegmentSubConfigFactory$segment_releaseProvider)
          .addProvider(provideAboutSubConfigFactoryProvider)
          .addProvider(provideBeaconServiceSubConfigFactory$beacon_service_releaseProvider)
          .addProvider(provideFavouritesComposeSubConfigFactoryProvider)
          .addProvider(provideAdsSubConfigFactory$ads_manager_releaseProvider)
          .addProvider(provideSearchSubConfigFactoryProvider)
          .addProvider(provideLocalSearchSubConfigFactoryProvider)
          .addProvider(provideJobsHomeSubConfigFactory$app_releaseProvider)
          .addProvider(provideLocationSubConfigFactory$location_releaseProvider)
          .addProvider(SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory.create())
          .addProvider(FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory.create())
          .addProvider(POIFeatureModule_ProvidePOISubConfigFactoryFactory.create())
          .addProvider(provideMyFenreVelSubConfigFactory$koru_mytrademe_releaseProvider)
          .addCollectionProvider(NonMigratedSubConfigModule_ProvideReviewPromptSubConfigFactory.create())
          .build();
    }

  }
}
