package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
import nz.co.fenrevel.jobs.pca.di.JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent;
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
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent;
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
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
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
 * Entry point for the application's dependency graph. It is not instantiated itself; callers go
 * through Builder to obtain an ApplicationComponent.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Builder for the application component. Modules that are not supplied are created with their
   * default constructors; the app module is required.
   */
  @Instrumented
  public static final class Builder {
    /**
     * Required before build(); each call returns this builder, so calls can be chained, and a
     * later call overwrites an earlier one.
     */
    public Builder appModule(AppModule appModule) {
      // Passing null throws at once instead of deferring to build(), so a null app module is
      // reported at the call that supplied it.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder buildTypeModule(BuildTypeModule buildTypeModule) {
      // A supplied instance replaces the default BuildTypeModule that build() would otherwise
      // create; null is rejected here rather than silently falling back to the default.
      this.buildTypeModule = Preconditions.checkNotNull(buildTypeModule);
      return this;
    }

    public Builder watchlistCollectionModule(WatchlistCollectionModule watchlistCollectionModule) {
      // Same rule as the other setters: null is rejected immediately, and a supplied instance
      // stops build() from creating a default WatchlistCollectionModule.
      this.watchlistCollectionModule = Preconditions.checkNotNull(watchlistCollectionModule);
      return this;
    }

    /**
     * Creates a new component each time it is called, but the modules defaulted on the first call
     * stay in the builder's fields, so a second build() reuses those same module instances.
     */
    public nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent build() {
      // The network module default is set before the app module check, so a missing app module
      // still fails here even though the network default has already been filled in. The order
      // only matters for which field is set when the exception is thrown.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Only the app module has no fallback: build() throws if appModule() was never called, since
      // there is no default instance to create. Every other module below is created with its
      // no-argument constructor when left null.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (instrumentationModule == null) {
        this.instrumentationModule = new InstrumentationModule();
      }
      if (buildTypeModule == null) {
        this.buildTypeModule = new BuildTypeModule();
      }
      if (audienceModule == null) {
        this.audienceModule = new AudienceModule();
      }
      if (betaModule == null) {
        this.betaModule = new BetaModule();
      }
      if (leaksModule == null) {
        this.leaksModule = new LeaksModule();
      }
      if (categoriesSheetModule == null) {
        this.categoriesSheetModule = new CategoriesSheetModule();
      }
      if (pCAModule == null) {
        this.pCAModule = new PCAModule();
      }
      if (watchlistCollectionModule == null) {
        this.watchlistCollectionModule = new WatchlistCollectionModule();
      }
      if (domainModelMapperModule == null) {
        this.domainModelMapperModule = new DomainModelMapperModule();
      }
      if (externalDataProviderModule == null) {
        this.externalDataProviderModule = new ExternalDataProviderModule();
      }
      if (propertyListingDetailsModule == null) {
        this.propertyListingDetailsModule = new PropertyListingDetailsModule();
      }
      if (listingDetailsModule == null) {
        this.listingDetailsModule = new ListingDetailsModule();
      }
      if (listingNotesFeatureModule == null) {
        this.listingNotesFeatureModule = new ListingNotesFeatureModule();
      }
      if (listingNotesModule == null) {
        this.listingNotesModule = new ListingNotesModule();
      }
      if (propertyHomeownerModule == null) {
        this.propertyHomeownerModule = new PropertyHomeownerModule();
      }
      if (propertyListingDetailsNavigationModule == null) {
        this.propertyListingDetailsNavigationModule = new PropertyListingDetailsNavigationModule();
      }
      if (propertySoldSearchModule == null) {
        this.propertySoldSearchModule = new PropertySoldSearchModule();
      }
      if (accountFeatureModule == null) {
        this.accountFeatureModule = new AccountFeatureModule();
      }
      if (recentSearchModule == null) {
        this.recentSearchModule = new RecentSearchModule();
      }
      if (internalRecentSearchesModule == null) {
        this.internalRecentSearchesModule = new InternalRecentSearchesModule();
      }
      if (recentSearchMapperModule == null) {
        this.recentSearchMapperModule = new RecentSearchMapperModule();
      }
      if (signUpModule == null) {
        this.signUpModule = new SignUpModule();
      }
      if (motorsHomeAppModule == null) {
        this.motorsHomeAppModule = new MotorsHomeAppModule();
      }
      if (loginFeatureModule == null) {
        this.loginFeatureModule = new LoginFeatureModule();
      }
      if (savedSearchModule == null) {
        this.savedSearchModule = new SavedSearchModule();
      }
      if (internalSavedSearchModule == null) {
        this.internalSavedSearchModule = new InternalSavedSearchModule();
      }
      if (savedSearchMapperModule == null) {
        this.savedSearchMapperModule = new SavedSearchMapperModule();
      }
      if (searchSupportModule == null) {
        this.searchSupportModule = new SearchSupportModule();
      }
      if (propertySoldModule == null) {
        this.propertySoldModule = new PropertySoldModule();
      }
      if (propertyHomeFeatureModule == null) {
        this.propertyHomeFeatureModule = new PropertyHomeFeatureModule();
      }
      if (topSortModule == null) {
        this.topSortModule = new TopSortModule();
      }
      if (internalTopSortAnalyticsModule == null) {
        this.internalTopSortAnalyticsModule = new InternalTopSortAnalyticsModule();
      }
      if (makeOfferModule == null) {
        this.makeOfferModule = new MakeOfferModule();
      }
      if (propertyListingsDetailsFeatureModule == null) {
        this.propertyListingsDetailsFeatureModule = new PropertyListingsDetailsFeatureModule();
      }
      if (propertyListingDetailsFeatureModule == null) {
        this.propertyListingDetailsFeatureModule = new PropertyListingDetailsFeatureModule();
      }
      if (memberFeedbackModule == null) {
        this.memberFeedbackModule = new MemberFeedbackModule();
      }
      if (betaRepositoryModule == null) {
        this.betaRepositoryModule = new BetaRepositoryModule();
      }
      if (torviNexModule == null) {
        this.torviNexModule = new TorviNexModule();
      }
      if (segmentModule == null) {
        this.segmentModule = new SegmentModule();
      }
      if (aboutFeatureModule == null) {
        this.aboutFeatureModule = new AboutFeatureModule();
      }
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (motorsHomePageIntegrationModule == null) {
        this.motorsHomePageIntegrationModule = new MotorsHomePageIntegrationModule();
      }
      if (categoryTreeIntegrationModule == null) {
        this.categoryTreeIntegrationModule = new CategoryTreeIntegrationModule();
      }
      if (beaconServiceModule == null) {
        this.beaconServiceModule = new BeaconServiceModule();
      }
      if (similarJobsModule == null) {
        this.similarJobsModule = new SimilarJobsModule();
      }
      if (recommendedJobsModule == null) {
        this.recommendedJobsModule = new RecommendedJobsModule();
      }
      if (strongCandidateModule == null) {
        this.strongCandidateModule = new StrongCandidateModule();
      }
      if (jobsProfileIntegrationModule == null) {
        this.jobsProfileIntegrationModule = new JobsProfileIntegrationModule();
      }
      if (jobsSeeAllAppModule == null) {
        this.jobsSeeAllAppModule = new JobsSeeAllAppModule();
      }
      if (jobsListingDetailModule == null) {
        this.jobsListingDetailModule = new JobsListingDetailModule();
      }
      if (memberProfileModule == null) {
        this.memberProfileModule = new MemberProfileModule();
      }
      if (favouritesComposeNavigationModule == null) {
        this.favouritesComposeNavigationModule = new FavouritesComposeNavigationModule();
      }
      if (mapSearchModule == null) {
        this.mapSearchModule = new MapSearchModule();
      }
      if (trackedHomesModule == null) {
        this.trackedHomesModule = new TrackedHomesModule();
      }
      if (adsManagerModule == null) {
        this.adsManagerModule = new AdsManagerModule();
      }
      if (internalAddressPickerModule == null) {
        this.internalAddressPickerModule = new InternalAddressPickerModule();
      }
      if (internalEnquiryFormModule == null) {
        this.internalEnquiryFormModule = new InternalEnquiryFormModule();
      }
      if (searchFeatureModule == null) {
        this.searchFeatureModule = new SearchFeatureModule();
      }
      if (jobsHomeLandingPageIntegrationModule == null) {
        this.jobsHomeLandingPageIntegrationModule = new JobsHomeLandingPageIntegrationModule();
      }
      if (koruListingFragmentModule == null) {
        this.koruListingFragmentModule = new KoruListingFragmentModule();
      }
      if (engagementManagerIntegrationModule == null) {
        this.engagementManagerIntegrationModule = new EngagementManagerIntegrationModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (viewedListingManagerIntegrationModule == null) {
        this.viewedListingManagerIntegrationModule = new ViewedListingManagerIntegrationModule();
      }
      if (ncsRecommendationsModule == null) {
        this.ncsRecommendationsModule = new NcsRecommendationsModule();
      }
      if (myFenrevelListingsModule == null) {
        this.myFenrevelListingsModule = new MyFenrevelListingsModule();
      }
      if (sellerPreferencesMigrationModule == null) {
        this.sellerPreferencesMigrationModule = new SellerPreferencesMigrationModule();
      }
      // The argument order must match the ApplicationComponentImpl constructor exactly. Many
      // parameters share no type, but a reordering among same-typed modules would not be caught by
      // the compiler. By this point every argument is non-null: appModule was checked and all
      // others were defaulted above.
      return new ApplicationComponentImpl(networkModule, appModule, analyticsModule, instrumentationModule, buildTypeModule, audienceModule, betaModule, leaksModule, categoriesSheetModule, pCAModule, watchlistCollectionModule, domainModelMapperModule, externalDataProviderModule, propertyListingDetailsModule, listingDetailsModule, listingNotesFeatureModule, listingNotesModule, propertyHomeownerModule, propertyListingDetailsNavigationModule, propertySoldSearchModule, accountFeatureModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, signUpModule, motorsHomeAppModule, loginFeatureModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, searchSupportModule, propertySoldModule, propertyHomeFeatureModule, topSortModule, internalTopSortAnalyticsModule, makeOfferModule, propertyListingsDetailsFeatureModule, propertyListingDetailsFeatureModule, memberFeedbackModule, betaRepositoryModule, torviNexModule, segmentModule, aboutFeatureModule, aboutModule, motorsHomePageIntegrationModule, categoryTreeIntegrationModule, beaconServiceModule, similarJobsModule, recommendedJobsModule, strongCandidateModule, jobsProfileIntegrationModule, jobsSeeAllAppModule, jobsListingDetailModule, memberProfileModule, favouritesComposeNavigationModule, mapSearchModule, trackedHomesModule, adsManagerModule, internalAddressPickerModule, internalEnquiryFormModule, searchFeatureModule, jobsHomeLandingPageIntegrationModule, koruListingFragmentModule, engagementManagerIntegrationModule, locationModule, viewedListingManagerIntegrationModule, ncsRecommendationsModule, myFenrevelListingsModule, sellerPreferencesMigrationModule);
    }

    /**
     * Private so the builder is only reached through the component's own factory method.
     */
    private Builder() {

    }

    /**
     * Each field stays null until its setter is called or build() fills in a default; only
     * appModule has no default.
     */
    private NetworkModule networkModule;

    private AppModule appModule;

    private AnalyticsModule analyticsModule;

    private InstrumentationModule instrumentationModule;

    private BuildTypeModule buildTypeModule;

    private AudienceModule audienceModule;

    private BetaModule betaModule;

    private LeaksModule leaksModule;

    private CategoriesSheetModule categoriesSheetModule;

    private PCAModule pCAModule;

    private WatchlistCollectionModule watchlistCollectionModule;

    private DomainModelMapperModule domainModelMapperModule;

    private ExternalDataProviderModule externalDataProviderModule;

    private PropertyListingDetailsModule propertyListingDetailsModule;

    private ListingDetailsModule listingDetailsModule;

    private ListingNotesFeatureModule listingNotesFeatureModule;

    private ListingNotesModule listingNotesModule;

    private PropertyHomeownerModule propertyHomeownerModule;

    private PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private PropertySoldSearchModule propertySoldSearchModule;

    private AccountFeatureModule accountFeatureModule;

    private RecentSearchModule recentSearchModule;

    private InternalRecentSearchesModule internalRecentSearchesModule;

    private RecentSearchMapperModule recentSearchMapperModule;

    private SignUpModule signUpModule;

    private MotorsHomeAppModule motorsHomeAppModule;

    private LoginFeatureModule loginFeatureModule;

    private SavedSearchModule savedSearchModule;

    private InternalSavedSearchModule internalSavedSearchModule;

    private SavedSearchMapperModule savedSearchMapperModule;

    private SearchSupportModule searchSupportModule;

    private PropertySoldModule propertySoldModule;

    private PropertyHomeFeatureModule propertyHomeFeatureModule;

    private TopSortModule topSortModule;

    private InternalTopSortAnalyticsModule internalTopSortAnalyticsModule;

    private MakeOfferModule makeOfferModule;

    private PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule;

    private PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private MemberFeedbackModule memberFeedbackModule;

    private BetaRepositoryModule betaRepositoryModule;

    private TorviNexModule torviNexModule;

    private SegmentModule segmentModule;

    private AboutFeatureModule aboutFeatureModule;

    private AboutModule aboutModule;

    private MotorsHomePageIntegrationModule motorsHomePageIntegrationModule;

    private CategoryTreeIntegrationModule categoryTreeIntegrationModule;

    private BeaconServiceModule beaconServiceModule;

    private SimilarJobsModule similarJobsModule;

    private RecommendedJobsModule recommendedJobsModule;

    private StrongCandidateModule strongCandidateModule;

    private JobsProfileIntegrationModule jobsProfileIntegrationModule;

    private JobsSeeAllAppModule jobsSeeAllAppModule;

    private JobsListingDetailModule jobsListingDetailModule;

    private MemberProfileModule memberProfileModule;

    private FavouritesComposeNavigationModule favouritesComposeNavigationModule;

    private MapSearchModule mapSearchModule;

    private TrackedHomesModule trackedHomesModule;

    private AdsManagerModule adsManagerModule;

    private InternalAddressPickerModule internalAddressPickerModule;

    private InternalEnquiryFormModule internalEnquiryFormModule;

    private SearchFeatureModule searchFeatureModule;

    private JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule;

    private KoruListingFragmentModule koruListingFragmentModule;

    private EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private LocationModule locationModule;

    private ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

    private NcsRecommendationsModule ncsRecommendationsModule;

    private MyFenrevelListingsModule myFenrevelListingsModule;

    private SellerPreferencesMigrationModule sellerPreferencesMigrationModule;
  }

  /**
   * Per-activity subcomponent for BottomNavigationActivity. It keeps a reference to the parent
   * component so bindings it does not declare are resolved from the application graph.
   */
  @Instrumented
  private static final class BottomNavigationActivitySubcomponentImpl implements ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference kept so that providers created in initialize() can point back to this
     * subcomponent instance.
     */
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl = this;

    /**
     * These providers are assigned in initialize(), not at declaration, so they stay null until
     * the constructor has run initialize().
     */
    Provider<InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory> collectionFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory> storeDirectoryFragmentSubcomponentFactoryProvider;

    Provider<JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent.Factory> salaryHostFragmentSubcomponentFactoryProvider;

    /**
     * Supplies the injector that fragments inside this activity use, dispatching by class to the
     * fragment subcomponent factories held in the fields above.
     */
    Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Raw type holding the class-to-injector-factory map used by the dispatching injector; it is
     * filled in by initialize().
     */
    Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    BottomNavigationActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivity instanceParam) {
      // The parent must be assigned before initialize() runs, because the providers built there
      // may read from the application component.
      this.applicationComponentImpl = applicationComponentImpl;

      // Wires all the provider fields; the activity instance is passed so bindings inside the
      // subcomponent can supply it.
      initialize(instanceParam);
    }
  }
}
