package nz.co.fenrevel.fenrevel.dagger.components;
import android.content.res.Resources;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import coil.ImageLoader;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;

import io.reactivex.Observable;
import java.util.List;
import java.util.Optional;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.favourites.api.SearchTypeProvider;
import nz.co.fenrevel.feature.about.api.AboutConfig;
import nz.co.fenrevel.feature.about.api.AboutLeakListener;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider;
import nz.co.fenrevel.feature.jobs.strong.candidate.api.StrongCandidateRepository;
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.jobs.home.data.handler.JobsWatchListRepository;
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository;
import nz.co.fenrevel.jobs.matching.api.data.SimilarJobsRepository;
import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver;
import nz.co.fenrevel.jobs.profile.api.repository.ProfileGamificationRepository;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource;
import nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository;
import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment;
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper;
import nz.co.fenrevel.fenrevel.feature.search.analytics.SearchAnalyticsEventTracker;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary;
import nz.co.fenrevel.watchlist.data.mapper.Mapper;
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;
import okhttp3.OkHttpClient;

/**
 * Generated Dagger component for the application. The nested implementation
 * class holds one provider field per dependency it can supply, covering motors,
 * property, search, jobs, watchlist, session and network services.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Nested implementation that holds every binding of the component as a Provider field. Fields
   * are looked up by exact name and type, so renaming one means renaming every place that reads
   * it.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each field wraps one binding; callers go through get() on the provider rather than holding
     * the object itself.
     */
    Provider<SearchUtil> provideSearchUtilProvider;

    Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;

    Provider<MotorsSearchResultsAdapterViewTypeStrategy> provideMotorsViewTypeStrategyProvider;

    Provider<PropertySearchConfig> providePropertySearchConfigProvider;

    /**
     * The $app_release part is how Kotlin names internal members outside their module; the suffix
     * is part of the real member name and has to stay.
     */
    Provider<SearchSupportAPI> provideSearchInformation$app_releaseProvider;

    Provider<FenreVelWrapper> provideWrapperProvider;

    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

    Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;

    Provider<NotificationHandlerFavourites> provideNotificationHandlerFavouritesProvider;

    Provider<SessionHandle> provideSessionHandleProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<WatchlistCollectionManagerUI> provideWatchlistCollectionManagerUIProvider;

    Provider<SessionManagerPreferences> providedSessionManagerPreferencesProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

    /**
     * Another Kotlin internal name; keep the $app_release suffix intact when referring to it.
     */
    Provider<WatchlistCacheable> providesWatchlistCache$app_releaseProvider;

    /**
     * A stream of Integer values rather than a single object. Consumers subscribe to it instead of
     * reading a value once.
     */
    Provider<Observable<Integer>> provideTrimMemoryCallbackProvider;

    Provider<HomesDataSource> provideNearbySoldListingsDataSourceProvider;

    /**
     * One of several SubConfigFactory fields in this class. They share a type, so the field name
     * is the only thing that tells the property listing details, My Trade Me, sold search, search,
     * property home, segment and registration factories apart.
     */
    Provider<SubConfigFactory> providePropertyListingDetailsSubConfigFactoryProvider;

    Provider<PropertyListingDetailsConfiguration> providePropertyListingDetailsConfiguration$app_releaseProvider;

    Provider<Resources> provideResourcesProvider;

    /**
     * Fully qualified because several modules each declare a class named RetrofitService. The
     * numbered fields that follow (2 to 6) are the same name from different packages, not copies
     * of one binding.
     */
    Provider<nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService> provideRetrofitServiceProvider;

    Provider<RentiViewingTimesSectionMapper> provideRentiViewingTimesDataMapperProvider;

    Provider<AboutConfig> provideFenreVelAboutConfigProvider;

    Provider<SearchAnalyticsEventTracker> provideSearchAnalyticsEventTrackerProvider;

    Provider<FenreVelSegmentSdk> provideSegmentSdkProvider;

    Provider<AccountConfig> provideFenreVelAccountConfigProvider;

    Provider<AboutListener> provideFenreVelAboutListenerProvider;

    Provider<AccountListener> provideFenreVelAccountListenerProvider;

    /**
     * The account and about leak listeners use almost the same field names. This one holds an
     * AccountLeakListener.
     */
    Provider<AccountLeakListener> provideFenreVelAccountLeakListenerProvider;

    /**
     * Despite the account wording and the trailing 2, this field holds an AboutLeakListener, not
     * an account listener.
     */
    Provider<AboutLeakListener> provideFenreVelAccountLeakListenerProvider2;

    Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

    Provider<SellerPreferencesMigration> provideSellerPreferencesMigrationProvider;

    Provider<SellerHubSubConfig> provideSellerHubSubConfigProvider;

    /**
     * RetrofitService from the jobs similar listings network package. This is not the same type as
     * the other numbered RetrofitService fields.
     */
    Provider<nz.co.fenrevel.jobs.simiar.listings.network.RetrofitService> provideRetrofitServiceProvider2;

    Provider<PhotoManager> providePhotoManagerProvider;

    Provider<Lifecycle> provideProcessLifecycleProvider;

    /**
     * Takes a String input and gives a Uri result. The two type parameters fix what callers pass
     * when launching and what they receive back.
     */
    Provider<ActivityResultContract<String, Uri>> provideProfilePickerContractProvider;

    Provider<RecommendedJobsRepository> provideRecommendedJobsRepositoryProvider;

    Provider<SimilarJobsRepository> provideSimilarJobsRepositoryProvider;

    /**
     * The name gives no hint of the type. This field supplies the MediaViewerLeakListener.
     */
    Provider<MediaViewerLeakListener> provideProvider;

    Provider<SharedListingViewModelConfiguration> provideSharedListingViewModelConfigurationProvider;

    Provider<PropertySoldListingSectionsMapper> provideTitleSectionUiDataMapperProvider;

    Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    Provider<SoldSearchDataStore> provideSoldSearchDataStoreProvider;

    /**
     * RetrofitService from the strong candidate network package.
     */
    Provider<nz.co.fenrevel.feature.jobs.strong.candidate.network.RetrofitService> provideRetrofitServiceProvider3;

    Provider<RegistrationNavigator> provideRegistrationNavigationProvider;

    Provider<SalarySearchActionResolver> provideSalarySearchActionResolverProvider;

    Provider<PhotoApiRepository> providePhotoRepositoryProvider;

    /**
     * The name suggests recommended jobs, but this field supplies a ProfileGamificationRepository.
     * Go by the type when wiring it.
     */
    Provider<ProfileGamificationRepository> provideRecommendedJobsRepositoryProvider2;

    Provider<SavedSearchRepository> providesSavedSearchRepositoryProvider;

    Provider<MyFenrevelListingsDataSource> provideMyFenreVelListingsTmAPIRepositoryProvider;

    Provider<SellGeneralItemNavigationManager> provideSellGeneralItemNavigationManagerProvider;

    Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;

    Provider<ReviewPromptProvider> provideReviewPromptProvider;

    Provider<RoomDatabase> provideRoomDatabaseProvider;

    /**
     * The name says recent search, but the type is SavedSearchUseCase. The real recent search use
     * case is provideRecentSearchUseCaseProvider2.
     */
    Provider<SavedSearchUseCase> provideRecentSearchUseCaseProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<JobsWatchListRepository> providesJobsWatchListRepositoryProvider;

    Provider<TrendsRepository> provideTrendsRepositoryProvider;

    Provider<NoteRepository> provideNoteRepositoryProvider;

    Provider<TopSortRepository> provideTopSortRepositoryImplProvider;

    Provider<NotificationHandling> provideNotificationHandlerProvider;

    Provider<PushNotificationHandling> providePushNotificationManagerProvider;

    Provider<QuestionAndAnswerListFragmentStart> provideQuestionAndAnswerFragmentStartProvider;

    /**
     * Holds the property home navigation provider. The watchlist ExternalNavigationProvider sits
     * in provideNavigation$app_releaseProvider without the 2, so the two names differ only by that
     * suffix.
     */
    Provider<PropertyHomeExternalNavigationProvider> provideNavigation$app_releaseProvider2;

    Provider<QuickRelistKoruRepository> provideQuickRelistKoruRepositoryProvider;

    Provider<ListingsCountKoruDataSource> providesListingsCountKoruDataSourceProvider;

    /**
     * The suffix here is $koru_mytrademe_release rather than $app_release, because this internal
     * member comes from a different Kotlin module.
     */
    Provider<SubConfigFactory> provideMyFenreVelSubConfigFactory$koru_mytrademe_releaseProvider;

    Provider<ViewedListingTracker> provideViewedListingsManager$app_releaseProvider;

    Provider<ViewedListingManager> provideViewedListingManagerProvider;

    Provider<StandardRecentSearchManager> provideStandardRecentSearchManagerProvider;

    /**
     * There is both a finished OkHttpClient and an OkHttpClient.Builder binding. Code that needs
     * its own client settings uses the builder field, and the rest use this shared client.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

    Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;

    Provider<RecaptchaHandler> provideRecaptchaHandlerProvider;

    Provider<RecaptchaClientHandler> provideRecaptchaClientHandlerProvider;

    Provider<RegistrationEncryptionHelper> provideRegistrationEncryptionHelperProvider;

    /**
     * Watchlist navigation. Compare provideNavigation$app_releaseProvider2, which is for property
     * home.
     */
    Provider<ExternalNavigationProvider> provideNavigation$app_releaseProvider;

    Provider<SubConfigFactory> providePropertySoldSearchSubConfigFactoryProvider;

    Provider<PropertySoldSearchSubConfig> providePropertySoldSearchSubConfigProvider;

    Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

    Provider<AdvertisementUseCase> providesAdvertisementComponentProvider;

    Provider<NotificationsConfig> provideNotificationsConfigProvider;

    Provider<SystemPhotoPicker> provideSystemPhotoPickerProvider;

    Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

    Provider<TrackPropertyConfig> provideTrackPropertyConfigProvider;

    Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

    Provider<TrackHomesRepository> provideTrackHomesRepositoryProvider;

    Provider<WatchlistSubConfig> provideWatchlistSubConfig$app_releaseProvider;

    Provider<Mapper<WatchlistDTO, CollectionSummary>> provideWatchlistSummaryMapperComponentProvider;

    Provider<WatchlistCollectionsFeatureSettings> provideWatchlistCollectionsSettings$app_releaseProvider;

    /**
     * One of two Provider<String> fields, the other being provideUserAgentProvider. Because both
     * have the same type, the compiler will not catch it if the two are swapped.
     */
    Provider<String> provideUniqueClientIdProvider;

    Provider<WatchlistIncrementable> provideWatchlistIncrementableProvider;

    Provider<SearchAdsManager> provideSearchAdsManagerProvider;

    Provider<TargetingRepository> provideTargetingRepositoryProvider;

    Provider<SubConfigFactory> provideSearchSubConfigFactoryProvider;

    Provider<StrongCandidateRepository> provideStrongCandidateRepositoryProvider;

    Provider<MultiSelectStateMapper> provideMultiSelectStateMapperProvider;

    /**
     * User agent string. It has the same Provider<String> type as provideUniqueClientIdProvider,
     * so the field name is the only safeguard.
     */
    Provider<String> provideUserAgentProvider;

    /**
     * Wrapped in java.util.Optional, so the value may be empty. Consumers must handle the case
     * where no SearchTypeProvider is present, rather than assume one exists.
     */
    Provider<Optional<SearchTypeProvider>> provideSearchTypeProvider;

    Provider<WebViewProvider> provideWebViewProvider;

    Provider<PropertyListingDetailsNavigator> providePropertyListingDetailsNavigatorProvider;

    /**
     * RetrofitService from the jobs recommended listings network package.
     */
    Provider<nz.co.fenrevel.jobs.recommeded.listings.network.RetrofitService> provideRetrofitServiceProvider4;

    Provider<TrixelApi> provideTrixelApiProvider;

    Provider<TrixelRetrofitService> provideTrixelRetrofitServiceProvider;

    /**
     * RetrofitService from the listing notes network package.
     */
    Provider<nz.co.fenrevel.listing.notes.network.RetrofitService> provideRetrofitServiceProvider5;

    /**
     * Fully qualified to keep it apart from other types with similar names.
     */
    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;

    /**
     * RetrofitService from the address picker network package.
     */
    Provider<nz.co.fenrevel.addresspicker.network.client.RetrofitService> provideRetrofitServiceProvider6;

    Provider<TrixelRepository> provideTrixelRepositoryProvider;

    Provider<NcsResourceProvider> provideNcsResourceProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<Configuration> provideWorkManagerConfigurationProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    /**
     * Maps a whole list of saved search items to a list of UI data. It is not a single item
     * mapper, and it uses the wrapper util Mapper type rather than the watchlist Mapper imported
     * above.
     */
    Provider<nz.co.fenrevel.wrapper.util.Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> provideSavedSearchMapperProvider;

    Provider<RecentSearchManager> provideRecentSearchManagerProvider;

    Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

    Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;

    Provider<RefinementChipTextResolver> provideRefinementChipTextResolverProvider;

    /**
     * This field, with the trailing 2, is the RecentSearchUseCase. The unnumbered
     * provideRecentSearchUseCaseProvider holds a SavedSearchUseCase.
     */
    Provider<RecentSearchUseCase> provideRecentSearchUseCaseProvider2;

    Provider<TitleManager> provideTitleManagerProvider;

    /**
     * A list to list mapper from recent search items to header UI data. It uses the same wrapper
     * util Mapper type as the saved search mapper, with different type arguments.
     */
    Provider<nz.co.fenrevel.wrapper.util.Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> provideRecentSearchMapperProvider;

    Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<SubConfigFactory> providePropertyHomeSubConfigFactoryProvider;

    /**
     * Another Kotlin internal name, carrying the $segment_release suffix from its own module.
     */
    Provider<SubConfigFactory> provideSegmentSubConfigFactory$segment_releaseProvider;

    /**
     * The API environment fields use both providesApiEnvironment and providesAPIEnvironment, with
     * numeric suffixes. Each one is tied to a different environment type, shown in its
     * declaration, so match fields by type rather than by spelling.
     */
    Provider<SavedSearchApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider;

    /**
     * The name mentions a token, but the type is TopSortApiEnvironment.
     */
    Provider<TopSortApiEnvironment> providesApiEnvironmentToken$app_releaseProvider;

    Provider<PropertyListingDetailsAPIEnvironment> providesAPIEnvironmentUrl$app_releaseProvider2;

    Provider<PropertySoldSearchApiEnvironment> providesAPIEnvironmentUrl$app_releaseProvider3;

    Provider<SubConfigFactory> provideRegistrationSubConfigFactoryProvider;

    /**
     * Watchlist API environment. Its name differs from the property listing details and sold
     * search fields only by the trailing number.
     */
    Provider<WatchlistAPIEnvironment> providesAPIEnvironmentUrl$app_releaseProvider;

    Provider<RemoteConfigUpdateSubject> provideRemoteConfigUpdateSubjectProvider;

    Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

    Provider<POIDbConnector> providePOIDbConnector$app_releaseProvider;

    Provider<POIResourceProvider> providePOIResourceProvider;

    Provider<RecentSearchApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider2;

    Provider<PropertyHomeApiEnvironment> providesApiEnvironmentUrl$app_releaseProvider3;

    Provider<POIRepository> providePOIRepositoryProvider;

    Provider<ImageLoader> providesImageLoaderProvider;

    Provider<MyFavouritesAnalyticsProvider> provideMyFavouritesAnalyticsProvider;
  }
}
