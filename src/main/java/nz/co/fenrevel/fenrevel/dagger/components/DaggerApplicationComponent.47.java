package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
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
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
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
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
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

/**
 * Annotated for New Relic instrumentation. Every construction path for the application graph is
 * the nested implementation below, so nothing else in this class holds state.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Private and static, so it can only be reached through this outer class and holds no
     * reference to an enclosing instance. The annotation matches the outer class, so both are
     * instrumented the same way.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Only 38 of the constructor's module arguments are kept as fields. The rest are used only
         * while the initialize steps run and are not reachable once construction ends. A module
         * that any later lookup reads must be kept in one of these fields.
         */
        private final NcsRecommendationsModule ncsRecommendationsModule;

        private final MapSearchModule mapSearchModule;

        private final WatchlistCollectionModule watchlistCollectionModule;

        private final DomainModelMapperModule domainModelMapperModule;

        /**
         * PropertySoldSearchModule and PropertySoldModule below are different types from different
         * packages. Keep each field paired with its own parameter.
         */
        private final PropertySoldSearchModule propertySoldSearchModule;

        private final LeaksModule leaksModule;

        /**
         * PropertyListingDetailsModule is a different type from the two property listing details
         * feature modules further down. The names are close but the assignments must not be
         * crossed.
         */
        private final PropertyListingDetailsModule propertyListingDetailsModule;

        private final ListingDetailsModule listingDetailsModule;

        private final MemberProfileModule memberProfileModule;

        private final FavouritesComposeNavigationModule favouritesComposeNavigationModule;

        private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

        /**
         * The field name follows the type name PCAModule with only its first letter lowered. Keep
         * it unchanged so it still matches its parameter and every place that reads it.
         */
        private final PCAModule pCAModule;

        private final AdsManagerModule adsManagerModule;

        private final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule;

        private final MemberFeedbackModule memberFeedbackModule;

        /**
         * NetworkModule is the first constructor parameter but sits in the middle of this field
         * list. Field order does not matter to the constructor because each field is set by name.
         */
        private final NetworkModule networkModule;

        private final SignUpModule signUpModule;

        private final JobsSeeAllAppModule jobsSeeAllAppModule;

        private final RecommendedJobsModule recommendedJobsModule;

        private final SimilarJobsModule similarJobsModule;

        private final JobsListingDetailModule jobsListingDetailModule;

        private final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule;

        private final SearchFeatureModule searchFeatureModule;

        private final CategoriesSheetModule categoriesSheetModule;

        private final AccountFeatureModule accountFeatureModule;

        private final TrackedHomesModule trackedHomesModule;

        private final MyFenrevelListingsModule myFenrevelListingsModule;

        private final PropertySoldModule propertySoldModule;

        private final PropertyHomeownerModule propertyHomeownerModule;

        private final PropertyHomeFeatureModule propertyHomeFeatureModule;

        /**
         * This type comes from the propertylistingdetails package.
         */
        private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

        /**
         * This type has "Listings" in its name and comes from the integration package. It is
         * separate from the field above. Both are stored and passed on, so a swap would still
         * compile as long as the types stayed correct. Check the type when editing either one.
         */
        private final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule;

        private final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule;

        private final MotorsHomeAppModule motorsHomeAppModule;

        private final InternalEnquiryFormModule internalEnquiryFormModule;

        private final CategoryTreeIntegrationModule categoryTreeIntegrationModule;

        /**
         * ListingNotesModule is kept as a field, while ListingNotesFeatureModule is only passed to
         * the initialize steps. Do not merge the two.
         */
        private final ListingNotesModule listingNotesModule;

        /**
         * The last retained module. Any module added to the stored set needs a field here and an
         * assignment in the constructor before the first initialize call.
         */
        private final AboutModule aboutModule;

        // Keeps the modules needed later, then runs every initialize step with the full set of modules.
        ApplicationComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam, AnalyticsModule analyticsModuleParam, InstrumentationModule instrumentationModuleParam, BuildTypeModule buildTypeModuleParam, AudienceModule audienceModuleParam, BetaModule betaModuleParam, LeaksModule leaksModuleParam, CategoriesSheetModule categoriesSheetModuleParam, PCAModule pCAModuleParam, WatchlistCollectionModule watchlistCollectionModuleParam, DomainModelMapperModule domainModelMapperModuleParam, ExternalDataProviderModule externalDataProviderModuleParam, PropertyListingDetailsModule propertyListingDetailsModuleParam, ListingDetailsModule listingDetailsModuleParam, ListingNotesFeatureModule listingNotesFeatureModuleParam, ListingNotesModule listingNotesModuleParam, PropertyHomeownerModule propertyHomeownerModuleParam, PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam, PropertySoldSearchModule propertySoldSearchModuleParam, AccountFeatureModule accountFeatureModuleParam, RecentSearchModule recentSearchModuleParam, InternalRecentSearchesModule internalRecentSearchesModuleParam, RecentSearchMapperModule recentSearchMapperModuleParam, SignUpModule signUpModuleParam, MotorsHomeAppModule motorsHomeAppModuleParam, LoginFeatureModule loginFeatureModuleParam, SavedSearchModule savedSearchModuleParam, InternalSavedSearchModule internalSavedSearchModuleParam, SavedSearchMapperModule savedSearchMapperModuleParam, SearchSupportModule searchSupportModuleParam, PropertySoldModule propertySoldModuleParam, PropertyHomeFeatureModule propertyHomeFeatureModuleParam, TopSortModule topSortModuleParam, InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam, MakeOfferModule makeOfferModuleParam, PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam, PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam, MemberFeedbackModule memberFeedbackModuleParam, BetaRepositoryModule betaRepositoryModuleParam, TorviNexModule torviNexModuleParam, SegmentModule segmentModuleParam, AboutFeatureModule aboutFeatureModuleParam, AboutModule aboutModuleParam, MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam, CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam, BeaconServiceModule beaconServiceModuleParam, SimilarJobsModule similarJobsModuleParam, RecommendedJobsModule recommendedJobsModuleParam, StrongCandidateModule strongCandidateModuleParam, JobsProfileIntegrationModule jobsProfileIntegrationModuleParam, JobsSeeAllAppModule jobsSeeAllAppModuleParam, JobsListingDetailModule jobsListingDetailModuleParam, MemberProfileModule memberProfileModuleParam, FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam, MapSearchModule mapSearchModuleParam, TrackedHomesModule trackedHomesModuleParam, AdsManagerModule adsManagerModuleParam, InternalAddressPickerModule internalAddressPickerModuleParam, InternalEnquiryFormModule internalEnquiryFormModuleParam, SearchFeatureModule searchFeatureModuleParam, JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam, KoruListingFragmentModule koruListingFragmentModuleParam, EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam, LocationModule locationModuleParam, ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam, NcsRecommendationsModule ncsRecommendationsModuleParam, MyFenrevelListingsModule myFenrevelListingsModuleParam, SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {


            // All stored fields are assigned before any initialize step runs. Anything those steps
            // read through these fields is therefore already set. Moving these assignments below
            // the calls would leave the fields null while the steps run.
            this.ncsRecommendationsModule = ncsRecommendationsModuleParam;
            this.mapSearchModule = mapSearchModuleParam;
            this.watchlistCollectionModule = watchlistCollectionModuleParam;
            this.domainModelMapperModule = domainModelMapperModuleParam;
            this.propertySoldSearchModule = propertySoldSearchModuleParam;
            this.leaksModule = leaksModuleParam;
            this.propertyListingDetailsModule = propertyListingDetailsModuleParam;
            this.listingDetailsModule = listingDetailsModuleParam;
            this.memberProfileModule = memberProfileModuleParam;
            this.favouritesComposeNavigationModule = favouritesComposeNavigationModuleParam;
            this.engagementManagerIntegrationModule = engagementManagerIntegrationModuleParam;
            this.pCAModule = pCAModuleParam;
            this.adsManagerModule = adsManagerModuleParam;
            this.internalTopSortAnalyticsModule = internalTopSortAnalyticsModuleParam;
            this.memberFeedbackModule = memberFeedbackModuleParam;
            // The network module is stored as well as passed to every initialize step. Both uses
            // see the same instance.
            this.networkModule = networkModuleParam;
            this.signUpModule = signUpModuleParam;
            this.jobsSeeAllAppModule = jobsSeeAllAppModuleParam;
            this.recommendedJobsModule = recommendedJobsModuleParam;
            this.similarJobsModule = similarJobsModuleParam;
            this.jobsListingDetailModule = jobsListingDetailModuleParam;
            this.jobsHomeLandingPageIntegrationModule = jobsHomeLandingPageIntegrationModuleParam;
            this.searchFeatureModule = searchFeatureModuleParam;
            this.categoriesSheetModule = categoriesSheetModuleParam;
            this.accountFeatureModule = accountFeatureModuleParam;
            this.trackedHomesModule = trackedHomesModuleParam;
            this.myFenrevelListingsModule = myFenrevelListingsModuleParam;
            this.propertySoldModule = propertySoldModuleParam;
            this.propertyHomeownerModule = propertyHomeownerModuleParam;
            this.propertyHomeFeatureModule = propertyHomeFeatureModuleParam;
            this.propertyListingDetailsFeatureModule = propertyListingDetailsFeatureModuleParam;
            this.propertyListingsDetailsFeatureModule = propertyListingsDetailsFeatureModuleParam;
            this.motorsHomePageIntegrationModule = motorsHomePageIntegrationModuleParam;
            this.motorsHomeAppModule = motorsHomeAppModuleParam;
            this.internalEnquiryFormModule = internalEnquiryFormModuleParam;
            this.categoryTreeIntegrationModule = categoryTreeIntegrationModuleParam;
            this.listingNotesModule = listingNotesModuleParam;
            this.aboutModule = aboutModuleParam;
            // The first of nineteen initialize steps. Each step receives the same full module
            // list, in the same order as the constructor parameters. A new module parameter has to
            // be added to the constructor and to all nineteen calls in the same position.
            initialize(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            // Passes the same module instances as the first step. No step receives a fresh copy of
            // a module from this constructor.
            initialize2(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize3(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize4(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize5(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize6(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize7(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize8(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            // Parameter order matters here. Several neighbouring parameters share a type family,
            // such as the recent search and saved search mapper modules, and an argument moved by
            // one place would hand a step the wrong module wherever the types happen to line up.
            initialize9(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize10(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize11(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize12(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize13(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize14(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize15(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize16(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize17(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            initialize18(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
            // The last step. When it returns the constructor is finished, so the component is
            // fully built only after this call. If any step throws, the constructor fails and no
            // component is produced.
            initialize19(networkModuleParam, appModuleParam, analyticsModuleParam, instrumentationModuleParam, buildTypeModuleParam, audienceModuleParam, betaModuleParam, leaksModuleParam, categoriesSheetModuleParam, pCAModuleParam, watchlistCollectionModuleParam, domainModelMapperModuleParam, externalDataProviderModuleParam, propertyListingDetailsModuleParam, listingDetailsModuleParam, listingNotesFeatureModuleParam, listingNotesModuleParam, propertyHomeownerModuleParam, propertyListingDetailsNavigationModuleParam, propertySoldSearchModuleParam, accountFeatureModuleParam, recentSearchModuleParam, internalRecentSearchesModuleParam, recentSearchMapperModuleParam, signUpModuleParam, motorsHomeAppModuleParam, loginFeatureModuleParam, savedSearchModuleParam, internalSavedSearchModuleParam, savedSearchMapperModuleParam, searchSupportModuleParam, propertySoldModuleParam, propertyHomeFeatureModuleParam, topSortModuleParam, internalTopSortAnalyticsModuleParam, makeOfferModuleParam, propertyListingsDetailsFeatureModuleParam, propertyListingDetailsFeatureModuleParam, memberFeedbackModuleParam, betaRepositoryModuleParam, torviNexModuleParam, segmentModuleParam, aboutFeatureModuleParam, aboutModuleParam, motorsHomePageIntegrationModuleParam, categoryTreeIntegrationModuleParam, beaconServiceModuleParam, similarJobsModuleParam, recommendedJobsModuleParam, strongCandidateModuleParam, jobsProfileIntegrationModuleParam, jobsSeeAllAppModuleParam, jobsListingDetailModuleParam, memberProfileModuleParam, favouritesComposeNavigationModuleParam, mapSearchModuleParam, trackedHomesModuleParam, adsManagerModuleParam, internalAddressPickerModuleParam, internalEnquiryFormModuleParam, searchFeatureModuleParam, jobsHomeLandingPageIntegrationModuleParam, koruListingFragmentModuleParam, engagementManagerIntegrationModuleParam, locationModuleParam, viewedListingManagerIntegrationModuleParam, ncsRecommendationsModuleParam, myFenrevelListingsModuleParam, sellerPreferencesMigrationModuleParam);
        }
    }
}
