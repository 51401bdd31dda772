package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactory;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideNoteRepositoryFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager_Factory;
import nz.co.fenrevel.platform.braze.BrazeInAppMessagesManager;
import nz.co.fenrevel.platform.braze.BrazeInAppMessagesManager_Factory;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource_Factory;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl_Factory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule_ProvideRecentSearchMapperFactory;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule_ProvideSavedSearchMapperFactory;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementDataSource;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper;
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideAppVersionNameFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideListingSectionMapperFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.di.PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.recentsearch.di.RecentSearchModule;
import nz.co.fenrevel.fenrevel.integration.savedsearch.di.SavedSearchModule;
import nz.co.fenrevel.fenrevel.integration.searchsupport.di.SearchSupportModule;
import nz.co.fenrevel.fenrevel.integration.topsort.TopSortModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRepositoryFactory;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

/**
 * Root of the generated dependency graph for the application. Bindings are wired once into
 * Provider fields, and each Provider builds its object only when get() is called.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds one Provider field per binding. Fields are assigned in initializeN steps, and a field
     * must be assigned before any later step passes it to a factory.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

        Provider<BrazeInAppMessagesManager> brazeInAppMessagesManagerProvider;

        Provider<ListingEngagementDataSource> listingEngagementDataSourceProvider;

        Provider<ListingEngagementRepository> listingEngagementRepositoryProvider;

        Provider<PropertyHomeActionButtons> provideActionButtons$app_releaseProvider;

        Provider<PropertyHomeAnalyticsProvider> provideAnalytics$app_releaseProvider5;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<AppFavouritesConfig> provideAppFavouritesConfig$app_releaseProvider;

        Provider<String> provideAppVersionNameProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        Provider<PropertyHomeEnableSoldSearch> provideEnableSoldSearchCategory$app_releaseProvider;

        Provider<FavouritesSubConfig> provideFavouritesSubConfigProvider;

        Provider<PropertyHomeGuidesAndArticles> provideGuidesAndArticles$app_releaseProvider;

        Provider<ListingNotesApiEnvironment> provideListingNotesApiEnvironmentProvider;

        Provider<PropertyListingSectionsMapper> provideListingSectionMapperProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<LoginNavigator> provideLoginNavigatorProvider;

        Provider<PropertyHomeExternalNavigationProvider> provideNavigation$app_releaseProvider2;

        Provider<NoteRepository> provideNoteRepositoryProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<PropertyListingDetailsConfiguration> providePropertyListingDetailsConfiguration$app_releaseProvider;

        Provider<PropertySearchConfig> providePropertySearchConfigProvider;

        Provider<nz.co.fenrevel.wrapper.util.Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> provideRecentSearchMapperProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<RentiViewingTimesSectionMapper> provideRentiViewingTimesDataMapperProvider;

        Provider<nz.co.fenrevel.listing.notes.network.RetrofitService> provideRetrofitServiceProvider5;

        Provider<nz.co.fenrevel.wrapper.util.Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> provideSavedSearchMapperProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

        Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

        Provider<TrixelApi> provideTrixelApiProvider;

        Provider<TrixelRepository> provideTrixelRepositoryProvider;

        Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

        Provider<WatchlistUseCase> provideWatchlistComponentProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<PropertyHomeApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider3;

        Provider<RelatedListingsDataSource> relatedListingsDataSourceProvider;

        Provider<RelatedPropertiesRepositoryImpl> relatedPropertiesRepositoryImplProvider;

        Provider<nz.co.fenrevel.property.listingdetails.network.client.RetrofitService> retrofitServiceProvider3;

        Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

        Provider<WatchlistRepository> watchlistRepositoryProvider;

        /**
         * Wires one slice of the graph. Every Provider read here as an argument must already be
         * set by an earlier step, or a null is captured. The factories hold the Provider objects,
         * not their values, so nothing is built yet.
         */
        private void initialize18(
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
            // Unscoped, so every get() builds a fresh repository from the current Trixel API and
            // logger providers.
            this.provideTrixelRepositoryProvider = TrixelNetworkModule_ProvideTrixelRepositoryFactory.create(provideTrixelApiProvider, provideLoggerProvider);
            // Wrapped in DoubleCheck, so the version name is computed at most once and then shared
            // for the component's lifetime, including across threads.
            this.provideAppVersionNameProvider = DoubleCheck.provider(AppModule_ProvideAppVersionNameFactory.create());
            // Unscoped. Each injection site gets its own manager built from the application
            // context.
            this.brazeContentCardManagerProvider = BrazeContentCardManager_Factory.create(provideApplicationContextProvider);
            // Unscoped. The environment is recomputed from the wrapper on every get(), so it
            // follows whatever the wrapper provider returns at that time.
            this.providesApiEnvironmentUrl$app_releaseProvider3 = PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory.create(provideWrapperProvider);
            // The action buttons, guides and sold-search switch are each read from remote config
            // per get(). They are not cached, so a later config value is seen by objects created
            // later.
            this.provideActionButtons$app_releaseProvider = PropertyHomePageModule_Companion_ProvideActionButtons$app_releaseFactory.create(provideRemoteConfigProvider);
            this.provideGuidesAndArticles$app_releaseProvider = PropertyHomePageModule_Companion_ProvideGuidesAndArticles$app_releaseFactory.create(provideRemoteConfigProvider);
            this.provideEnableSoldSearchCategory$app_releaseProvider = PropertyHomePageModule_Companion_ProvideEnableSoldSearchCategory$app_releaseFactory.create(provideRemoteConfigProvider);
            // Wraps the shared analytics provider. Each get() yields a new property-home analytics
            // object.
            this.provideAnalytics$app_releaseProvider5 = PropertyHomePageModule_Companion_ProvideAnalytics$app_releaseFactory.create(provideAnalyticsProvider);
            // The web view factory and the other providers are captured now, but none are resolved
            // until navigation is requested. The sell-item, category, session and
            // search-navigation fields must already be assigned.
            this.provideNavigation$app_releaseProvider2 = PropertyHomePageModule_Companion_ProvideNavigation$app_releaseFactory.create(provideRemoteConfigProvider, provideLoginNavigatorProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create(), sellItemNavigationManagerProvider, provideCategoryManagerProvider, provideSessionManagerProvider, provideStandardSearchContainerNavigationProvider, provideStandardSearchNavigationBundlerProvider);
            // Depends on the session and property search config providers. It must be set before
            // any consumer of the recent-search mapper is wired.
            this.provideRecentSearchMapperProvider = RecentSearchMapperModule_ProvideRecentSearchMapperFactory.create(recentSearchMapperModuleParam, provideSessionManagerProvider, providePropertySearchConfigProvider);
            // Must be assigned before the next line, which passes this field in. Swapping the two
            // lines would capture null.
            this.provideFavouritesSubConfigProvider = FavouritesFeatureModule_ProvideFavouritesSubConfigFactory.create(provideRemoteConfigProvider);
            // Combines favourites sub-config with the session. The saved-search mapper on the
            // following line depends on this field.
            this.provideAppFavouritesConfig$app_releaseProvider = PropertyHomePageModule_Companion_ProvideAppFavouritesConfig$app_releaseFactory.create(provideFavouritesSubConfigProvider, provideSessionManagerProvider);
            // Must come after the app favourites config is assigned above, since it captures that
            // field.
            this.provideSavedSearchMapperProvider = SavedSearchMapperModule_ProvideSavedSearchMapperFactory.create(savedSearchMapperModuleParam, provideAppFavouritesConfig$app_releaseProvider, providePropertySearchConfigProvider);
            // Unscoped, like the content card manager, so each request builds a new instance.
            this.brazeInAppMessagesManagerProvider = BrazeInAppMessagesManager_Factory.create(provideApplicationContextProvider);
            // Captures the watchlist repository, analytics, session and collection manager
            // providers. These must be assigned in an earlier initialize step.
            this.provideWatchlistComponentProvider = ListingDetailsModule_ProvideWatchlistComponentFactory.create(listingDetailsModuleParam, watchlistRepositoryProvider, provideAnalyticsProvider, provideSessionManagerProvider, provideWatchlistCollectionManagerProvider);
            this.provideRentiViewingTimesDataMapperProvider = ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory.create(listingDetailsModuleParam);
            // Scoped with DoubleCheck, so the notes API environment is resolved once from the
            // wrapper and reused. The Retrofit service below always sees that same first value.
            this.provideListingNotesApiEnvironmentProvider = DoubleCheck.provider(ListingNotesFeatureModule_ProvideListingNotesApiEnvironmentFactory.create(listingNotesFeatureModuleParam, provideWrapperProvider));
            // Must follow the environment line above. It is unscoped, so a new service is built
            // per get() over the shared client provider.
            this.provideRetrofitServiceProvider5 = ListingNotesModule_ProvideRetrofitServiceFactory.create(listingNotesModuleParam, provideListingNotesApiEnvironmentProvider, provideOkHttpClientProvider);
            // Each repository gets a fresh Retrofit service and the IO dispatcher from its own
            // factory instance.
            this.provideNoteRepositoryProvider = ListingNotesModule_ProvideNoteRepositoryFactory.create(listingNotesModuleParam, provideRetrofitServiceProvider5, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.provideListingSectionMapperProvider = ListingDetailsModule_ProvideListingSectionMapperFactory.create(listingDetailsModuleParam);
            // Uses the property listing Retrofit service, which differs from the listing-notes one
            // above despite the shared simple name.
            this.relatedListingsDataSourceProvider = RelatedListingsDataSource_Factory.create(retrofitServiceProvider3);
            // Must follow the data source line above, which it captures. It runs on the IO
            // dispatcher.
            this.relatedPropertiesRepositoryImplProvider = RelatedPropertiesRepositoryImpl_Factory.create(relatedListingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            this.listingEngagementDataSourceProvider = ListingEngagementDataSource_Factory.create(provideWrapperProvider);
            // Must follow the engagement data source assignment on the previous line.
            this.listingEngagementRepositoryProvider = ListingEngagementRepository_Factory.create(listingEngagementDataSourceProvider);
            // Reads context, remote config and session on each get(). The configuration is not
            // cached.
            this.providePropertyListingDetailsConfiguration$app_releaseProvider = PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$app_releaseFactory.create(propertyListingDetailsModuleParam, provideApplicationContextProvider, provideRemoteConfigProvider, provideSessionManagerProvider);
        }
    }
}
