package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Optional;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.favourites.api.SearchTypeProvider;
import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;
import nz.co.fenrevel.favouritesmanager.data.FavouriteSearchDataSource;
import nz.co.fenrevel.favouritesmanager.data.FavouriteSearchDataSource_Factory;
import nz.co.fenrevel.favouritesmanager.di.FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.bidhistory.api.BidHistoryListener;
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.AgentStatusEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.AgentStatusEventHandler_Factory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.MessageStreamingEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.MessageStreamingEventHandler_Factory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler_Factory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider;
import nz.co.fenrevel.feature.jobs.strong.candidate.di.StrongCandidateModule;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRolloutCategoryRepository;
import nz.co.fenrevel.koru.sdui.search.data.KoruCategoryRedirectRepository;
import nz.co.fenrevel.koru.sdui.search.data.KoruCategoryRedirectRepository_Factory;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;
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
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule_ProvideFenreVelAboutListenerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideProfilePickerContractFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFenreVelAccountConfigFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideListingDraftRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideNotificationHandlerFavouritesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvidePhotoRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideSearchTypeProviderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule_ProvideSystemPhotoPickerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.KoruModule_ProvideKoruCategoryRedirectLoaderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SellerPreferencesMigrationModule;
import nz.co.fenrevel.fenrevel.feature.bidhistory.BackwardsCompatibleBidHistoryListener;
import nz.co.fenrevel.fenrevel.feature.bidhistory.BackwardsCompatibleBidHistoryListener_Factory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.koru.repository.KoruCategoryRepository;
import nz.co.fenrevel.fenrevel.feature.koru.repository.KoruCategoryRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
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
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.fenrevel.integration.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Component entry point. All bindings live in the nested implementation, and one instance of it
 * holds one copy of each scoped object.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds one Provider field per binding. Fields are wired in a chain of initialize steps, and a
     * step may only read provider fields that an earlier step has already assigned. A field read
     * before its assignment is still null, and that null would be captured into the factory.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        Provider<AgentStatusEventHandler> agentStatusEventHandlerProvider;

        Provider<BackwardsCompatibleBidHistoryListener> backwardsCompatibleBidHistoryListenerProvider;

        Provider<BidHistoryListener> bindBidHistoryListenerProvider;

        Provider<KoruSDUIRolloutCategoryRepository> bindKoruSDUIRolloutCategoryRepositoryProvider;

        Provider<FavouriteSearchDataSource> favouriteSearchDataSourceProvider;

        Provider<KoruCategoryRedirectRepository> koruCategoryRedirectRepositoryProvider;

        Provider<KoruCategoryRepository> koruCategoryRepositoryProvider;

        Provider<MessageStreamingEventHandler> messageStreamingEventHandlerProvider;

        Provider<Analytics> provideAnalyticsProvider;

        Provider<TrackedHomesAnalyticsProvider> provideAnalyticsProvider2;

        Provider<ApiEnvironment> provideApiEnvironmentProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<ConversationalSearchSubConfig> provideConversationalSearchSubConfigProvider;

        Provider<FavouriteSearchRepository> provideFavouriteSearchRepositoryProvider;

        Provider<Json> provideJson$conversational_search_releaseProvider;

        Provider<KoruAPIs> provideKoruAPIsProvider;

        Provider<KoruCategoryRedirectHandler> provideKoruCategoryRedirectLoaderProvider;

        Provider<Leaks> provideLeaksProvider;

        Provider<ListingDraftRepository> provideListingDraftRepositoryProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<MemberProfileNavigation> provideMemberProfileNavigationProvider;

        Provider<MyFavouritesAnalyticsProvider> provideMyFavouritesAnalyticsProvider;

        Provider<NotificationHandlerFavourites> provideNotificationHandlerFavouritesProvider;

        Provider<NotificationHandling> provideNotificationHandlerProvider;

        Provider<ParameterListConfig> provideParameterListConfigProvider;

        Provider<PhotoManager> providePhotoManagerProvider;

        Provider<PhotoApiRepository> providePhotoRepositoryProvider;

        Provider<ActivityResultContract<String, Uri>> provideProfilePickerContractProvider;

        Provider<RecentSearchManager> provideRecentSearchManagerProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<SearchInfoManager> provideSearchInfoManagerProvider;

        Provider<Optional<SearchTypeProvider>> provideSearchTypeProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<SystemPhotoPicker> provideSystemPhotoPickerProvider;

        Provider<AboutListener> provideFenreVelAboutListenerProvider;

        Provider<AccountConfig> provideFenreVelAccountConfigProvider;

        Provider<AccountLeakListener> provideFenreVelAccountLeakListenerProvider;

        Provider<FenreVelWrapper> provideWrapperProvider;

        Provider<StreamEventHandler> streamEventHandlerProvider;

        Provider<UserMessageEventHandler> userMessageEventHandlerProvider;

        /**
         * Wires the provider fields for this step from the module instances passed in. The fields
         * it reads but does not assign, such as provideWrapperProvider,
         * provideRemoteConfigProvider, provideLoggerProvider and provideAnalyticsProvider, must
         * already be set when this runs. Moving a line below the line that assigns a field it
         * reads breaks the wiring, and so does running this step before the one that assigns its
         * inputs. The module parameters not used here are part of the shared signature and are
         * ignored.
         */
        private void initialize15(final NetworkModule networkModuleParam, final AppModule appModuleParam, final AnalyticsModule analyticsModuleParam, final InstrumentationModule instrumentationModuleParam, final BuildTypeModule buildTypeModuleParam, final AudienceModule audienceModuleParam, final BetaModule betaModuleParam, final LeaksModule leaksModuleParam, final CategoriesSheetModule categoriesSheetModuleParam, final PCAModule pCAModuleParam, final WatchlistCollectionModule watchlistCollectionModuleParam, final DomainModelMapperModule domainModelMapperModuleParam, final ExternalDataProviderModule externalDataProviderModuleParam, final PropertyListingDetailsModule propertyListingDetailsModuleParam, final ListingDetailsModule listingDetailsModuleParam, final ListingNotesFeatureModule listingNotesFeatureModuleParam, final ListingNotesModule listingNotesModuleParam, final PropertyHomeownerModule propertyHomeownerModuleParam, final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam, final PropertySoldSearchModule propertySoldSearchModuleParam, final AccountFeatureModule accountFeatureModuleParam, final RecentSearchModule recentSearchModuleParam, final InternalRecentSearchesModule internalRecentSearchesModuleParam, final RecentSearchMapperModule recentSearchMapperModuleParam, final SignUpModule signUpModuleParam, final MotorsHomeAppModule motorsHomeAppModuleParam, final LoginFeatureModule loginFeatureModuleParam, final SavedSearchModule savedSearchModuleParam, final InternalSavedSearchModule internalSavedSearchModuleParam, final SavedSearchMapperModule savedSearchMapperModuleParam, final SearchSupportModule searchSupportModuleParam, final PropertySoldModule propertySoldModuleParam, final PropertyHomeFeatureModule propertyHomeFeatureModuleParam, final TopSortModule topSortModuleParam, final InternalTopSortAnalyticsModule internalTopSortAnalyticsModuleParam, final MakeOfferModule makeOfferModuleParam, final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModuleParam, final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam, final MemberFeedbackModule memberFeedbackModuleParam, final BetaRepositoryModule betaRepositoryModuleParam, final TorviNexModule torviNexModuleParam, final SegmentModule segmentModuleParam, final AboutFeatureModule aboutFeatureModuleParam, final AboutModule aboutModuleParam, final MotorsHomePageIntegrationModule motorsHomePageIntegrationModuleParam, final CategoryTreeIntegrationModule categoryTreeIntegrationModuleParam, final BeaconServiceModule beaconServiceModuleParam, final SimilarJobsModule similarJobsModuleParam, final RecommendedJobsModule recommendedJobsModuleParam, final StrongCandidateModule strongCandidateModuleParam, final JobsProfileIntegrationModule jobsProfileIntegrationModuleParam, final JobsSeeAllAppModule jobsSeeAllAppModuleParam, final JobsListingDetailModule jobsListingDetailModuleParam, final MemberProfileModule memberProfileModuleParam, final FavouritesComposeNavigationModule favouritesComposeNavigationModuleParam, final MapSearchModule mapSearchModuleParam, final TrackedHomesModule trackedHomesModuleParam, final AdsManagerModule adsManagerModuleParam, final InternalAddressPickerModule internalAddressPickerModuleParam, final InternalEnquiryFormModule internalEnquiryFormModuleParam, final SearchFeatureModule searchFeatureModuleParam, final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModuleParam, final KoruListingFragmentModule koruListingFragmentModuleParam, final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam, final LocationModule locationModuleParam, final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam, final NcsRecommendationsModule ncsRecommendationsModuleParam, final MyFenrevelListingsModule myFenrevelListingsModuleParam, final SellerPreferencesMigrationModule sellerPreferencesMigrationModuleParam) {
            // DoubleCheck memoises with locking, so every injection of
            // Optional<SearchTypeProvider> sees the same instance for the life of the component.
            // The three manager and config providers are resolved only when that first instance is
            // built.
            this.provideSearchTypeProvider = DoubleCheck.provider(AppModule_ProvideSearchTypeProviderFactory.create(appModuleParam, provideSearchInfoManagerProvider, provideRecentSearchManagerProvider, provideParameterListConfigProvider));
            // Scoped wrapper over the notification handler provider. The favourites handler is
            // created at most once per component.
            this.provideNotificationHandlerFavouritesProvider = DoubleCheck.provider(AppModule_ProvideNotificationHandlerFavouritesFactory.create(provideNotificationHandlerProvider));
            // Neither provider is wrapped, so each request builds a new FavouriteSearchRepository
            // on top of a new FavouriteSearchDataSource. The data source provider is assigned
            // inline so that its field and the repository share the same factory object.
            this.provideFavouriteSearchRepositoryProvider = FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory.create(this.favouriteSearchDataSourceProvider = FavouriteSearchDataSource_Factory.create(provideWrapperProvider));
            // Unscoped, so each injection creates a new analytics provider from the module and the
            // shared Analytics provider.
            this.provideMyFavouritesAnalyticsProvider = FavouritesComposeNavigationModule_ProvideMyFavouritesAnalyticsProviderFactory.create(favouritesComposeNavigationModuleParam, provideAnalyticsProvider);
            // The cast only re-types the value just stored in the field. The local and
            // koruCategoryRedirectRepositoryProvider are the same factory, and repositories from
            // it are unscoped, one per request.
            KoruCategoryRedirectRepository_Factory factory = (KoruCategoryRedirectRepository_Factory) (this.koruCategoryRedirectRepositoryProvider = KoruCategoryRedirectRepository_Factory.create(provideKoruAPIsProvider));
            // The redirect loader is scoped and built once. It captures the unscoped repository
            // factory, so the repository it receives is created when the loader is first built.
            this.provideKoruCategoryRedirectLoaderProvider = DoubleCheck.provider(KoruModule_ProvideKoruCategoryRedirectLoaderFactory.create(provideRemoteConfigProvider, provideApiEnvironmentProvider, factory, provideLoggerProvider));
            // Each call to the dispatcher factory's create() yields its own factory object, here
            // and on line 240. The photo repository itself is scoped, so its dispatcher and photo
            // manager are resolved once.
            this.providePhotoRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePhotoRepositoryFactory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), providePhotoManagerProvider, provideWrapperProvider));
            // Scoped, so there is one draft repository per component, built from the application
            // Context rather than any Activity.
            this.provideListingDraftRepositoryProvider = DoubleCheck.provider(AppModule_ProvideListingDraftRepositoryFactory.create(provideApplicationContextProvider));
            // The same repository is exposed two ways. Injecting KoruSDUIRolloutCategoryRepository
            // goes through DoubleCheck and always yields one shared instance. Anything using
            // koruCategoryRepositoryProvider directly gets a new KoruCategoryRepository on each
            // call, separate from the shared one.
            this.bindKoruSDUIRolloutCategoryRepositoryProvider = DoubleCheck.provider(this.koruCategoryRepositoryProvider = KoruCategoryRepository_Factory.create(provideWrapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
            // Scoped with no inputs, so one picker exists for the component.
            this.provideSystemPhotoPickerProvider = DoubleCheck.provider(AppModule_ProvideSystemPhotoPickerFactory.create());
            // Built once. The remote config and session manager are read only when the account
            // config is first requested, not at this point.
            this.provideFenreVelAccountConfigProvider = DoubleCheck.provider(AccountFeatureModule_ProvideFenreVelAccountConfigFactory.create(accountFeatureModuleParam, provideRemoteConfigProvider, provideSessionManagerProvider));
            // Scoped. The leak listener keeps the Leaks instance resolved on its first creation.
            this.provideFenreVelAccountLeakListenerProvider = DoubleCheck.provider(AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory.create(accountFeatureModuleParam, provideLeaksProvider));
            // One ActivityResultContract<String, Uri> per component, built from the application
            // Context.
            this.provideProfilePickerContractProvider = DoubleCheck.provider(AccountFeatureModule_ProvideProfilePickerContractFactory.create(accountFeatureModuleParam, provideApplicationContextProvider));
            // Unscoped. Each injection asks the remote config provider again, so a change in
            // remote values can show up in later sub-configs.
            this.provideConversationalSearchSubConfigProvider = ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory.create(provideRemoteConfigProvider);
            // SingleCheck memoises without locking. Concurrent first calls may build more than one
            // Json, but afterwards a single instance is returned. It is assigned inline here
            // because lines 247 and 248 read the field, so this line must stay above them.
            this.userMessageEventHandlerProvider = UserMessageEventHandler_Factory.create(this.provideJson$conversational_search_releaseProvider = SingleCheck.provider(ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory.create()));
            // Shares the memoised Json from line 246. The handler itself is unscoped and created
            // per request.
            this.messageStreamingEventHandlerProvider = MessageStreamingEventHandler_Factory.create(provideJson$conversational_search_releaseProvider);
            // Unscoped handler. It uses the same Json instance as the other stream handlers, plus
            // the logger.
            this.agentStatusEventHandlerProvider = AgentStatusEventHandler_Factory.create(provideJson$conversational_search_releaseProvider, provideLoggerProvider);
            // Unscoped, and it depends only on the logger.
            this.streamEventHandlerProvider = StreamEventHandler_Factory.create(provideLoggerProvider);
            // Same split as line 240. BidHistoryListener injections share one instance. The
            // concrete BackwardsCompatibleBidHistoryListener provider creates a new listener each
            // time.
            this.bindBidHistoryListenerProvider = DoubleCheck.provider(this.backwardsCompatibleBidHistoryListenerProvider = BackwardsCompatibleBidHistoryListener_Factory.create(provideMemberProfileNavigationProvider));
            // The numeric suffix separates this from provideAnalyticsProvider, which it consumes.
            // It is unscoped, so each injection wraps the shared Analytics anew.
            this.provideAnalyticsProvider2 = TrackedHomesModule_ProvideAnalyticsFactory.create(trackedHomesModuleParam, provideAnalyticsProvider);
            // Scoped. The about listener is built once, with remote config resolved at that time.
            this.provideFenreVelAboutListenerProvider = DoubleCheck.provider(AboutFeatureModule_ProvideFenreVelAboutListenerFactory.create(aboutFeatureModuleParam, provideRemoteConfigProvider));
        }
    }
}
