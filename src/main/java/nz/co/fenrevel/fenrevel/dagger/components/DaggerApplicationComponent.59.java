package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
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
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideGcmRegistrationIdSaverFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideNotificationHandlerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideNotificationsConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvidePushNotificationManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideRecentSearchManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.database.room.Database;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds;
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionActivityFeedContributor;
import nz.co.fenrevel.fenrevel.feature.activityfeed.introduction.IntroductionActivityFeedContributor_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxActivityFeedContributor;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxActivityFeedContributor_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxStorage;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.BadIntroStateCorrectingDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.BadIntroStateCorrectingDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.CombinedActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.CombinedActivityFeedDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.IllegalIdValueGuardingDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.IllegalIdValueGuardingDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedContributor;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.SellFilteringActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.GTMLogging;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.GTMLogging_Factory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidDataLakeLogging;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidDataLakeLogging_Factory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging_Factory;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistViewModel;
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowDataLakeLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowDataLakeLogging_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.BuyNowLogging_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartRepository;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentViewModel;
import nz.co.fenrevel.fenrevel.fragment.cart.CartPingPaymentViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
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
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager_Factory;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.clock.SystemClock_Factory;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    Provider<AdOptionsManager> adOptionsManagerProvider;

    Provider<IllegalIdValueGuardingDataSource> illegalIdValueGuardingDataSourceProvider;

    Provider<BadIntroStateCorrectingDataSource> badIntroStateCorrectingDataSourceProvider;

    Provider<MysteryBoxStorage> mysteryBoxStorageProvider;

    Provider<ActivityFeedLastReadIds> activityFeedLastReadIdsProvider;

    Provider<MysteryBoxActivityFeedContributor> mysteryBoxActivityFeedContributorProvider;

    Provider<IntroductionActivityFeedContributor> introductionActivityFeedContributorProvider;

    Provider<Map<ActivityFeedEvent.Source, LocalActivityFeedContributor>> mapOfSourceAndLocalActivityFeedContributorProvider;

    Provider<SellFilteringActivityFeedDataSource> sellFilteringActivityFeedDataSourceProvider;

    Provider<CombinedActivityFeedDataSource> combinedActivityFeedDataSourceProvider;

    Provider<ActivityFeedRepository> activityFeedRepositoryProvider;

    Provider<GTMLogging> gTMLoggingProvider;

    Provider<PlaceBidDataLakeLogging> placeBidDataLakeLoggingProvider;

    Provider<PlaceBidLogging> placeBidLoggingProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.GTMLogging> gTMLoggingProvider2;

    Provider<BuyNowDataLakeLogging> buyNowDataLakeLoggingProvider;

    Provider<BuyNowLogging> buyNowLoggingProvider;

    Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

    Provider<RefundCartRepository> refundCartRepositoryProvider;

    Provider<RefundCartViewModel> refundCartViewModelProvider;

    Provider<FavouritesFilterPreference> favouritesFilterPreferenceProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<RecentSearchManager> provideRecentSearchManagerProvider;

    Provider<FingerprintPreferences> provideFingerprintPreferencesProvider;

    Provider<AppPreferences> provideAppPreferencesProvider;

    Provider<FingerprintHelper> provideFingerprintHelperProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<Database> provideDatabaseProvider;

    Provider<BlacklistViewModel> blacklistViewModelProvider;

    Provider<CartPingPaymentViewModel> cartPingPaymentViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<GcmRegistrationIdSaver> provideGcmRegistrationIdSaverProvider;

    Provider<ApplicationMode> provideApplicationMode$app_releaseProvider;

    Provider<PushNotificationHandling> providePushNotificationManagerProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<NotificationsConfig> provideNotificationsConfigProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<FenreVelSegmentSdk> provideSegmentSdkProvider;

    @SuppressWarnings("unchecked")
    private void initialize8(final NetworkModule networkModule, final AppModule appModule, final AnalyticsModule analyticsModule, final InstrumentationModule instrumentationModule, final BuildTypeModule buildTypeModule, final AudienceModule audienceModule, final BetaModule betaModule, final LeaksModule leaksModule, final CategoriesSheetModule categoriesSheetModule, final PCAModule pCAModule, final WatchlistCollectionModule watchlistCollectionModule, final DomainModelMapperModule domainModelMapperModule, final ExternalDataProviderModule externalDataProviderModule, final PropertyListingDetailsModule propertyListingDetailsModule, final ListingDetailsModule listingDetailsModule, final ListingNotesFeatureModule listingNotesFeatureModule, final ListingNotesModule listingNotesModule, final PropertyHomeownerModule propertyHomeownerModule, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule, final PropertySoldSearchModule propertySoldSearchModule, final AccountFeatureModule accountFeatureModule, final RecentSearchModule recentSearchModule, final InternalRecentSearchesModule internalRecentSearchesModule, final RecentSearchMapperModule recentSearchMapperModule, final SignUpModule signUpModule, final MotorsHomeAppModule motorsHomeAppModule, final LoginFeatureModule loginFeatureModule, final SavedSearchModule savedSearchModule, final InternalSavedSearchModule internalSavedSearchModule, final SavedSearchMapperModule savedSearchMapperModule, final SearchSupportModule searchSupportModule, final PropertySoldModule propertySoldModule, final PropertyHomeFeatureModule propertyHomeFeatureModule, final TopSortModule topSortModule, final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule, final MakeOfferModule makeOfferModule, final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule, final MemberFeedbackModule memberFeedbackModule, final BetaRepositoryModule betaRepositoryModule, final TorviNexModule torviNexModule, final SegmentModule segmentModule, final AboutFeatureModule aboutFeatureModule, final AboutModule aboutModule, final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule, final CategoryTreeIntegrationModule categoryTreeIntegrationModule, final BeaconServiceModule beaconServiceModule, final SimilarJobsModule similarJobsModule, final RecommendedJobsModule recommendedJobsModule, final StrongCandidateModule strongCandidateModule, final JobsProfileIntegrationModule jobsProfileIntegrationModule, final JobsSeeAllAppModule jobsSeeAllAppModule, final JobsListingDetailModule jobsListingDetailModule, final MemberProfileModule memberProfileModule, final FavouritesComposeNavigationModule favouritesComposeNavigationModule, final MapSearchModule mapSearchModule, final TrackedHomesModule trackedHomesModule, final AdsManagerModule adsManagerModule, final InternalAddressPickerModule internalAddressPickerModule, final InternalEnquiryFormModule internalEnquiryFormModule, final SearchFeatureModule searchFeatureModule, final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule, final KoruListingFragmentModule koruListingFragmentModule, final EngagementManagerIntegrationModule engagementManagerIntegrationModule, final LocationModule locationModule, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule, final NcsRecommendationsModule ncsRecommendationsModule, final MyFenrevelListingsModule myFenrevelListingsModule, final SellerPreferencesMigrationModule sellerPreferencesMigrationModule) {
      // Only the contributor providers are assigned here; the storage and last-read-ids providers
      // it reads must already be set, because each _Factory.create keeps the Provider reference it
      // is given and a null field would stay null inside the factory.
      this.mysteryBoxActivityFeedContributorProvider = MysteryBoxActivityFeedContributor_Factory.create(mysteryBoxStorageProvider, activityFeedLastReadIdsProvider);
      // The clock is passed as a fresh SystemClock_Factory instead of a field, so this contributor
      // gets its own clock provider; the raw cast only widens the generic type for the factory
      // signature.
      this.introductionActivityFeedContributorProvider = IntroductionActivityFeedContributor_Factory.create(provideAppPreferencesProvider, (Provider) SystemClock_Factory.create());
      // The contributor map is built by a separate builder that takes every module, because it may
      // need providers from any of them; the full module list is passed along unchanged.
      this.mapOfSourceAndLocalActivityFeedContributorProvider = mapOfSourceAndLocalActivityFeedContributorBuilder(networkModule, appModule, analyticsModule, instrumentationModule, buildTypeModule, audienceModule, betaModule, leaksModule, categoriesSheetModule, pCAModule, watchlistCollectionModule, domainModelMapperModule, externalDataProviderModule, propertyListingDetailsModule, listingDetailsModule, listingNotesFeatureModule, listingNotesModule, propertyHomeownerModule, propertyListingDetailsNavigationModule, propertySoldSearchModule, accountFeatureModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, signUpModule, motorsHomeAppModule, loginFeatureModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, searchSupportModule, propertySoldModule, propertyHomeFeatureModule, topSortModule, internalTopSortAnalyticsModule, makeOfferModule, propertyListingsDetailsFeatureModule, propertyListingDetailsFeatureModule, memberFeedbackModule, betaRepositoryModule, torviNexModule, segmentModule, aboutFeatureModule, aboutModule, motorsHomePageIntegrationModule, categoryTreeIntegrationModule, beaconServiceModule, similarJobsModule, recommendedJobsModule, strongCandidateModule, jobsProfileIntegrationModule, jobsSeeAllAppModule, jobsListingDetailModule, memberProfileModule, favouritesComposeNavigationModule, mapSearchModule, trackedHomesModule, adsManagerModule, internalAddressPickerModule, internalEnquiryFormModule, searchFeatureModule, jobsHomeLandingPageIntegrationModule, koruListingFragmentModule, engagementManagerIntegrationModule, locationModule, viewedListingManagerIntegrationModule, ncsRecommendationsModule, myFenrevelListingsModule, sellerPreferencesMigrationModule);
      // The combined source is built after the contributor map, since it captures
      // mapOfSourceAndLocalActivityFeedContributorProvider; reordering these two lines would hand
      // the factory a null map provider.
      this.combinedActivityFeedDataSourceProvider = CombinedActivityFeedDataSource_Factory.create((Provider) sellFilteringActivityFeedDataSourceProvider, mapOfSourceAndLocalActivityFeedContributorProvider, activityFeedLastReadIdsProvider);
      // The activity feed data sources wrap one another in this order: combined, then bad-intro
      // correction, then illegal-id guarding, then the repository. Each layer must be created
      // after the one it wraps, so these four lines cannot be shuffled.
      this.badIntroStateCorrectingDataSourceProvider = BadIntroStateCorrectingDataSource_Factory.create(combinedActivityFeedDataSourceProvider);
      // The guarding layer shares activityFeedLastReadIdsProvider with the combined source and the
      // mystery box contributor, so all three read last-read ids through the same provider.
      this.illegalIdValueGuardingDataSourceProvider = IllegalIdValueGuardingDataSource_Factory.create(badIntroStateCorrectingDataSourceProvider, activityFeedLastReadIdsProvider);
      // The repository only ever sees the outermost wrapper, never the combined source directly.
      this.activityFeedRepositoryProvider = ActivityFeedRepository_Factory.create(illegalIdValueGuardingDataSourceProvider);
      // Two distinct GTMLogging types exist, one for place-bid tracking and one for buy-now
      // tracking; gTMLoggingProvider2 holds the buy-now one, and both read the same analytics
      // provider.
      this.gTMLoggingProvider = GTMLogging_Factory.create(provideAnalyticsProvider);
      this.placeBidDataLakeLoggingProvider = PlaceBidDataLakeLogging_Factory.create(provideWrapperProvider);
      // Place-bid logging combines the GTM logger and the data-lake logger, so both of those
      // providers must be assigned before this line.
      this.placeBidLoggingProvider = PlaceBidLogging_Factory.create(gTMLoggingProvider, placeBidDataLakeLoggingProvider);
      // This is the confirm-purchase GTMLogging, named in full because its simple name clashes
      // with the place-bid one imported above.
      this.gTMLoggingProvider2 = nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking.GTMLogging_Factory.create(provideAnalyticsProvider);
      this.buyNowDataLakeLoggingProvider = BuyNowDataLakeLogging_Factory.create(provideWrapperProvider);
      // Buy-now logging mirrors place-bid logging: a GTM logger plus a data-lake logger, both
      // created just above.
      this.buyNowLoggingProvider = BuyNowLogging_Factory.create(gTMLoggingProvider2, buyNowDataLakeLoggingProvider);
      // The view model takes the repository and both logging chains built above, so it must come
      // after them; the IO dispatcher factory is created inline rather than stored in a field.
      this.activityFeedViewModelProvider = ActivityFeedViewModel_Factory.create(activityFeedRepositoryProvider, placeBidLoggingProvider, buyNowLoggingProvider, provideAnalyticsProvider, provideSearchInfoManagerProvider, provideAppPreferencesProvider, provideAlertablesProvider, favouritesFilterPreferenceProvider, provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideLoggerProvider);
      // DoubleCheck.provider makes this a lazily created, single shared instance for the
      // component; the other factory-created providers in this method, such as the view models and
      // logging classes, are not wrapped and give a new instance on each get().
      this.adOptionsManagerProvider = DoubleCheck.provider(AdOptionsManager_Factory.create(provideWrapperProvider, provideAppPreferencesProvider, provideSegmentSdkProvider, provideRemoteConfigProvider));
      this.refundCartRepositoryProvider = RefundCartRepository_Factory.create(provideWrapperProvider);
      // The refund view model depends on the repository created on the line above; both are
      // unscoped.
      this.refundCartViewModelProvider = RefundCartViewModel_Factory.create(refundCartRepositoryProvider, provideSessionManagerProvider, provideLoggerProvider);
      // Assigned here rather than with the other provide fields above it, and scoped with
      // DoubleCheck so every consumer shares one recent-search manager; it needs the session and
      // database providers to be set first.
      this.provideRecentSearchManagerProvider = DoubleCheck.provider(SearchModule_ProvideRecentSearchManagerFactory.create(provideSessionManagerProvider, provideDatabaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      this.blacklistViewModelProvider = BlacklistViewModel_Factory.create(provideWrapperProvider);
      this.cartPingPaymentViewModelProvider = CartPingPaymentViewModel_Factory.create(provideWrapperProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideFingerprintHelperProvider, provideAppPreferencesProvider, provideFingerprintPreferencesProvider);
      // The registration-id saver is scoped so the notification handler below and any other
      // consumer share one instance.
      this.provideGcmRegistrationIdSaverProvider = DoubleCheck.provider(AppModule_ProvideGcmRegistrationIdSaverFactory.create(provideAppPreferencesProvider));
      // The push manager and the notification handler both depend on the application mode
      // provider; it must be assigned before this method runs.
      this.providePushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidePushNotificationManagerFactory.create(provideApplicationContextProvider, provideApplicationMode$app_releaseProvider));
      // The notifications config is derived from remote config and scoped, so it is created once
      // on first use and then reused.
      this.provideNotificationsConfigProvider = DoubleCheck.provider(AppModule_ProvideNotificationsConfigFactory.create(provideRemoteConfigProvider));
      // The handler is built last because it captures the saver, push manager and config providers
      // assigned in the three lines above; moving it earlier would hand it null providers.
      this.provideNotificationHandlerProvider = DoubleCheck.provider(AppModule_ProvideNotificationHandlerFactory.create(provideApplicationContextProvider, provideApplicationMode$app_releaseProvider, provideAppPreferencesProvider, provideLoggerProvider, provideWrapperProvider, provideSessionManagerProvider, provideGcmRegistrationIdSaverProvider, providePushNotificationManagerProvider, provideNotificationsConfigProvider));
    }

  }
}
