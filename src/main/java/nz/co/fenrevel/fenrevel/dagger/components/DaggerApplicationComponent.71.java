package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.analytics.mapper.CategoryMapper;
import nz.co.fenrevel.common.analytics.mapper.ListingMapper;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.property.pointofinterest.di.POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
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
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.mapper.DealerEnquiryAnalyticsDataMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.ECommercePurchaseMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchInfoMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchStripeListingMapper;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.MapperModule_Companion_ProvideNonDependentTypeMappersFactory;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionActivityFeedContributor;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxActivityFeedContributor;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedContributor;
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
   * The single application component holds the provider fields shared by the multibinding
   * builders. The set and map are recomputed each time their builder method is called, rather than
   * cached on the component.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each Provider field below feeds one slot of the TypeMapper set or the activity-feed
     * contributor map. The fields carry no initialiser and are read by the builder methods, so
     * they must be assigned before either builder runs.
     */
    Provider<DealerEnquiryAnalyticsDataMapper> dealerEnquiryAnalyticsDataMapperProvider;

    Provider<ECommercePurchaseMapper> eCommercePurchaseMapperProvider;

    Provider<ListingMapper> listingMapperProvider;

    Provider<RecentSearchTypeMapper> recentSearchTypeMapperProvider;

    Provider<SavedSearchItemTypeMapper> savedSearchItemTypeMapperProvider;

    Provider<SearchInfoMapper> searchInfoMapperProvider;

    Provider<SearchStripeListingMapper> searchStripeListingMapperProvider;

    Provider<SuggestedForYouUIDataTypeMapper> suggestedForYouUIDataTypeMapperProvider;

    /**
     * This provider is registered under ActivityFeedEvent.Source.MYSTERY_BOX_EXPERIMENT in the
     * contributor map below.
     */
    Provider<MysteryBoxActivityFeedContributor> mysteryBoxActivityFeedContributorProvider;

    /**
     * This provider is registered under ActivityFeedEvent.Source.INTRODUCTION in the contributor
     * map below.
     */
    Provider<IntroductionActivityFeedContributor> introductionActivityFeedContributorProvider;

    // The module parameters are not read here; the set is built from the provider fields.
    SetFactory<TypeMapper> setOfTypeMapperBuilder(
        NetworkModule networkModule,
        AppModule appModule,
        AnalyticsModule analyticsModule,
        InstrumentationModule instrumentationModule,
        BuildTypeModule buildTypeModule,
        AudienceModule audienceModule,
        BetaModule betaModule,
        LeaksModule leaksModule,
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
      // SetFactory.builder(10, 1) sizes the builder for ten individual providers and one
      // collection provider, so the counts must move with the add calls below. The list here has
      // eleven addProvider calls, one more than the individual size, so keep both numbers in step
      // with the chain when entries are added or removed.
      return SetFactory.<TypeMapper>builder(10, 1)
          .addCollectionProvider(
              MapperModule_Companion_ProvideNonDependentTypeMappersFactory.create())
          .addProvider(POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory.create())
          .addProvider(listingMapperProvider)
          .addProvider(searchInfoMapperProvider)
          .addProvider(categoryMapperProvider)
          .addProvider(eCommercePurchaseMapperProvider)
          .addProvider(dealerEnquiryAnalyticsDataMapperProvider)
          .addProvider(searchStripeListingMapperProvider)
          .addProvider(recentSearchTypeMapperProvider)
          .addProvider(savedSearchItemTypeMapperProvider)
          .addProvider(suggestedForYouUIDataTypeMapperProvider)
          .build();
    }

    /**
     * This field is declared after the set builder but is read inside it, which works because
     * fields are resolved by name rather than by position in the class. It still has to be
     * assigned before setOfTypeMapperBuilder is called.
     */
    Provider<CategoryMapper> categoryMapperProvider;

    /**
     * The module parameters are not read here; the map is built only from the two contributor
     * provider fields. These fields must be assigned before this method is called, or null
     * providers end up as map values.
     */
    MapFactory<ActivityFeedEvent.Source, LocalActivityFeedContributor> mapOfSourceAndLocalActivityFeedContributorBuilder(
        NetworkModule networkModule,
        AppModule appModule,
        AnalyticsModule analyticsModule,
        InstrumentationModule instrumentationModule,
        BuildTypeModule buildTypeModule,
        AudienceModule audienceModule,
        BetaModule betaModule,
        LeaksModule leaksModule,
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
      // MapFactory.builder(2) sizes the map for exactly the two put calls that follow. Each key
      // must be unique, since two puts under the same Source cannot both be kept.
      return MapFactory.<ActivityFeedEvent.Source, LocalActivityFeedContributor>builder(2)
          .put(ActivityFeedEvent.Source.MYSTERY_BOX_EXPERIMENT, (Provider) mysteryBoxActivityFeedContributorProvider)
          .put(ActivityFeedEvent.Source.INTRODUCTION, (Provider) introductionActivityFeedContributorProvider)
          .build();
    }
  }
}
