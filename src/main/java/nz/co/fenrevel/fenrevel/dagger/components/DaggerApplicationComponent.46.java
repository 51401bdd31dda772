package nz.co.fenrevel.fenrevel.dagger.components;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import java.util.Set;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.StreamEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.UserMessageEventHandler;
import nz.co.fenrevel.feature.ncsrecommendations.di.NcsRecommendationsModule;
import nz.co.fenrevel.feature.ncsrecommendations.view.RecommendationStateMapper;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.recentsearch.RecentSearchFactory;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.jobs.recommeded.listings.di.RecommendedJobsModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.jobs.simiar.listings.di.SimilarJobsModule;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.sellerhub.di.SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortDataSource;
import nz.co.fenrevel.topsort.analytics.network.service.TopSortService;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchInfoMapper;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchStripeListingMapper;
import nz.co.fenrevel.fenrevel.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.fenrevel.dagger.factory.YellowWorkerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.NetworkModule;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.RemoteActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.SellFilteringActivityFeedDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartRepository;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartViewModel;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.QuestionsAndAnswersSectionNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.RelatedListingsNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellerActionsNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SellingSummaryNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.SupportingInfoNavigationHandler;
import nz.co.fenrevel.fenrevel.feature.koru.sell.FenreVelInsufficientBalanceHandler;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCache;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.feature.settings.SettingsViewModel;
import nz.co.fenrevel.fenrevel.feature.settings.themepreferences.ThemePreferencesViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.datasource.RoomWatchlistDataSource;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule;
import nz.co.fenrevel.fenrevel.integration.motors.MotorsHomePageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertyhomeowner.PropertyHomeownerModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingsDetailsFeatureModule;
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.PropertySoldSearchModule;
import nz.co.fenrevel.fenrevel.integration.trackedhomes.TrackedHomesModule;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule;
import nz.co.fenrevel.fenrevel.manager.SellFlows;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.fenrevel.util.SdkSetupManager;
import nz.co.fenrevel.fenrevel.util.StrictModeManager;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptPreferences;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

/**
 * The New Relic agent's Instrumented annotation marks this type for its Android instrumentation.
 * Keep it on both this class and the nested implementation if either is moved or renamed, so the
 * two stay treated alike.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * This holds the application-wide graph behind ApplicationComponent. Its fields hold either a
   * Provider for a binding or a module instance that provider bodies call into. The class is
   * private and final, so callers reach it only through the ApplicationComponent interface.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This is a self-reference kept as a field, so code that takes the root graph can receive this
     * instance by name. Because it is assigned in its initializer, it is set before any
     * constructor body runs. Any Provider built later in construction can therefore capture it
     * without seeing null.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are neither final nor private. They can be assigned after construction
     * begins, and a provider created early may refer to one assigned later. Reading one of these
     * fields before it is assigned yields null. Keep any use of a field after its assignment.
     */
    Provider<QuestionsAndAnswersResourceProvider> questionsAndAnswersResourceProvider;

    Provider<QuestionsAndAnswersSectionNavigationHandler> questionsAndAnswersSectionNavigationHandlerProvider;

    Provider<RelatedListingsDataSource> relatedListingsDataSourceProvider;

    Provider<RelatedListingsCache> relatedListingsCacheProvider;

    Provider<RelatedListingsNavigationHandler> relatedListingsNavigationHandlerProvider;

    Provider<SellerActionsNavigationHandler> sellerActionsNavigationHandlerProvider;

    Provider<FenreVelInsufficientBalanceHandler> fenreVelInsufficientBalanceHandlerProvider;

    Provider<SellingSummaryNavigationHandler> sellingSummaryNavigationHandlerProvider;

    Provider<SupportingInfoNavigationHandler> supportingInfoNavigationHandlerProvider;

    /**
     * This is a multibinding set. Every SubConfigFactory contributed to the graph lands here, and
     * an empty set is a valid result when nothing contributes. Order should not be relied on, and
     * duplicate contributions collapse, as a Set does.
     */
    Provider<Set<SubConfigFactory>> setOfSubConfigFactoryProvider;

    /**
     * This set works the same way as the SubConfigFactory set: it collects each contributed
     * InstrumentationService, and it may be empty.
     */
    Provider<Set<InstrumentationService>> setOfInstrumentationServiceProvider;

    /**
     * This set collects each TypeMapper contributed across features. The property home mappers
     * held further down are individual bindings, and they may also feed this set.
     */
    Provider<Set<TypeMapper>> setOfTypeMapperProvider;

    Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

    Provider<YellowWorkerFactory> yellowWorkerFactoryProvider;

    Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

    Provider<SdkSetupManager> sdkSetupManagerProvider;

    Provider<SavedTravelTimeUseCase> savedTravelTimeUseCaseProvider;

    Provider<RecentSearchFactory> recentSearchFactoryProvider;

    Provider<StreamEventHandler> streamEventHandlerProvider;

    Provider<UserMessageEventHandler> userMessageEventHandlerProvider;

    Provider<RecommendationStateMapper> recommendationStateMapperProvider;

    Provider<SearchInfoMapper> searchInfoMapperProvider;

    Provider<SearchStripeListingMapper> searchStripeListingMapperProvider;

    Provider<RecommendedJobsDataSource> recommendedJobsDataSourceProvider;

    /**
     * Two unrelated types share the simple name WatchlistRepository. This field holds the
     * nz.co.fenrevel.watchlist one from the imports. The one from
     * nz.co.fenrevel.fenrevel.feature.watchlist is held in watchlistRepositoryProvider2 and is
     * spelled out by its full name there. Swapping the two fields breaks type checking rather than
     * failing quietly at run time.
     */
    Provider<WatchlistRepository> watchlistRepositoryProvider;

    Provider<TopSortService> topSortServiceProvider;

    Provider<TopSortDataSource> topSortDataSourceProvider;

    Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider;

    Provider<WatchlistDataSource> watchlistDataSourceProvider;

    /**
     * Several Retrofit service interfaces share the simple name RetrofitService, so each is
     * written with its full package, and the numeric suffix only keeps the field names apart. The
     * numbers carry no order or priority. Going by the field name alone, for example reading
     * retrofitServiceProvider3 as "the third service", is misleading; check the package in the
     * type instead.
     */
    Provider<nz.co.fenrevel.property.listingdetails.network.client.RetrofitService> retrofitServiceProvider3;

    Provider<SoldPropertyListingMapperImpl> soldPropertyListingMapperImplProvider;

    Provider<SoldPropertiesUiDataMapperImpl> soldPropertiesUiDataMapperImplProvider;

    Provider<nz.co.fenrevel.property.soldsearch.network.client.RetrofitService> retrofitServiceProvider4;

    Provider<SoldSearchDataSource> soldSearchDataSourceProvider;

    Provider<SoldPropertyDataSource> soldPropertyDataSourceProvider;

    Provider<nz.co.fenrevel.platform.property.sold.network.api.RetrofitService> retrofitServiceProvider8;

    Provider<RelatedPropertiesRepositoryImpl> relatedPropertiesRepositoryImplProvider;

    Provider<RecentSearchDataSource> recentSearchDataSourceProvider;

    Provider<RoomWatchlistDataSource> roomWatchlistDataSourceProvider;

    /**
     * This is the feature.watchlist WatchlistRepository, separate from the
     * watchlistRepositoryProvider binding above despite the similar name.
     */
    Provider<nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository> watchlistRepositoryProvider2;

    Provider<RemoteActivityFeedDataSource> remoteActivityFeedDataSourceProvider;

    Provider<SavedSearchDataStore> savedSearchDataStoreProvider;

    Provider<SellFlows> sellFlowsProvider;

    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;

    Provider<WatchlistCreationPromptPreferences> watchlistCreationPromptPreferencesProvider;

    Provider<WatchlistCreationPromptRepository> watchlistCreationPromptRepositoryProvider;

    Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

    Provider<RemotePaymentStatusDataSource> remotePaymentStatusDataSourceProvider;

    Provider<RefundCartViewModel> refundCartViewModelProvider;

    Provider<RefundCartRepository> refundCartRepositoryProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<StrictModeManager> strictModeManagerProvider;

    Provider<SuggestedForYouUIDataTypeMapper> suggestedForYouUIDataTypeMapperProvider;

    Provider<SavedSearchItemTypeMapper> savedSearchItemTypeMapperProvider;

    Provider<RecentSearchTypeMapper> recentSearchTypeMapperProvider;

    Provider<ThemePreferencesViewModel> themePreferencesViewModelProvider;

    Provider<SellFilteringActivityFeedDataSource> sellFilteringActivityFeedDataSourceProvider;

    Provider<nz.co.fenrevel.recentsearch.network.client.RetrofitService> retrofitServiceProvider7;

    Provider<StandardSearchContainerViewModel> standardSearchContainerViewModelProvider;

    Provider<nz.co.fenrevel.watchlist.data.network.client.RetrofitService> retrofitServiceProvider;

    Provider<nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService> retrofitServiceProvider2;

    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    Provider<nz.co.fenrevel.jobs.profile.network.RetrofitService> retrofitServiceProvider5;

    /**
     * This provides the factory for the SellerHubFragment subcomponent. Each call to the factory
     * creates a new child graph, and that child can read bindings from this component. Replacing
     * it with a single shared instance would change the child's scope.
     */
    Provider<SellerHubModule_ContributeSellerHubFragment$SellerHubFragmentSubcomponent.Factory> sellerHubFragmentSubcomponentFactoryProvider;

    /**
     * This is the subcomponent factory for the push listener service. It follows the same rule as
     * the SellerHub factory: it produces a fresh child graph on each use.
     */
    Provider<ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory> pushListenerServiceSubcomponentFactoryProvider;

    Provider<nz.co.fenrevel.savedsearch.network.client.RetrofitService> retrofitServiceProvider6;

    /**
     * Module instances are final and are stored only so provider bodies can call their non-static
     * provision methods. A module referenced here must be supplied whenever the component is
     * built. Leaving a module out, or passing one in twice, is settled at construction, not on
     * first use.
     */
    private final AdsManagerModule adsManagerModule;

    /**
     * NetworkModule sits alongside the many RetrofitService providers above. Those services need
     * network setup, so changes to this module can reach every one of them.
     */
    private final NetworkModule networkModule;

    private final AccountFeatureModule accountFeatureModule;

    private final MapSearchModule mapSearchModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final RecommendedJobsModule recommendedJobsModule;

    private final MyFenrevelListingsModule myFenrevelListingsModule;

    private final PropertyHomeFeatureModule propertyHomeFeatureModule;

    private final MemberProfileModule memberProfileModule;

    private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private final LeaksModule leaksModule;

    private final WatchlistCollectionModule watchlistCollectionModule;

    private final PCAModule pCAModule;

    private final AboutModule aboutModule;

    private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private final DomainModelMapperModule domainModelMapperModule;

    private final ListingDetailsModule listingDetailsModule;

    private final NcsRecommendationsModule ncsRecommendationsModule;

    private final FavouritesComposeNavigationModule favouritesComposeNavigationModule;

    private final SimilarJobsModule similarJobsModule;

    private final PropertySoldModule propertySoldModule;

    private final MotorsHomePageIntegrationModule motorsHomePageIntegrationModule;

    private final InternalTopSortAnalyticsModule internalTopSortAnalyticsModule;

    private final JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule;

    private final CategoryTreeIntegrationModule categoryTreeIntegrationModule;

    private final InternalEnquiryFormModule internalEnquiryFormModule;

    private final PropertyListingDetailsModule propertyListingDetailsModule;

    private final TrackedHomesModule trackedHomesModule;

    private final JobsListingDetailModule jobsListingDetailModule;

    private final PropertyListingsDetailsFeatureModule propertyListingsDetailsFeatureModule;

    private final PropertyHomeownerModule propertyHomeownerModule;

    private final PropertySoldSearchModule propertySoldSearchModule;

    private final ListingNotesModule listingNotesModule;

    private final SearchFeatureModule searchFeatureModule;

    private final MotorsHomeAppModule motorsHomeAppModule;

    private final JobsSeeAllAppModule jobsSeeAllAppModule;

    private final CategoriesSheetModule categoriesSheetModule;

    /**
     * SignUpModule is the last module held here. Field order here does not decide the order in
     * which bindings are created, so adding or reordering module fields leaves initialization
     * unchanged.
     */
    private final SignUpModule signUpModule;
  }
}
