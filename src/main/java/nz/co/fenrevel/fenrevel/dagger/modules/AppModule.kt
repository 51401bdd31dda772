/*
 * Supplies the application-wide bindings: preferences, logging, the remote config and its
 * sub-configs, registration, notification, selling, listing, watchlist and search helpers. The
 * remote config is the hub: it is built once from the search-experiment and Firebase sources,
 * preconfigured, then its sub-configs are looked up by type to bind ReviewPromptSubConfig and
 * NotificationsConfig. ApplicationMode picks between real and do-nothing notification handling,
 * and many bindings are singletons that later bindings reuse, such as AppPreferences,
 * FenreVelWrapper users and the sell navigation manager.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomDatabase
import androidx.work.Configuration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import java.util.Optional

import javax.inject.Singleton

import kotlin.reflect.KClass
import kotlin.reflect.safeCast

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider
import nz.co.fenrevel.shared.observable.cache.ObservableCache
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites
import nz.co.fenrevel.favourites.api.SearchTypeProvider
import nz.co.fenrevel.feature.delivery.address.DefaultDeliveryAddressManager
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.view.ExternalActionProvider
import nz.co.fenrevel.logging.ProdLogger
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.notifications.api.config.NotificationsConfig
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker
import nz.co.fenrevel.preferences.LocalAppPreferences
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource
import nz.co.fenrevel.fenrevel.config.RemoteConfigUpdateSubject
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration
import nz.co.fenrevel.fenrevel.config.subconfig.NotificationsSubConfig
import nz.co.fenrevel.fenrevel.dagger.factory.YellowWorkerFactory
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.fenrevel.feature.home.discover.FlexibleUpdateManager
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModel
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewModelDelegate
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.DraftListingsMapper
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsMapper
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.MyFenrevelListingsActionProvider
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.MyFenrevelTmAPIDataSource
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationEncryptionHelper
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationErrorHandler
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationProgressCallback
import nz.co.fenrevel.fenrevel.feature.registration.callbacks.RegistrationCallback
import nz.co.fenrevel.fenrevel.feature.registration.callbacks.StoreEmailRegistrationCallback
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository.ListingTemplateRepository
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository.PreferencesListingTemplateRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule.Companion.listingDraftDataStore
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.DefaultListingDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager
import nz.co.fenrevel.fenrevel.feature.watchlist.DefaultWatchlistHandler
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.gcm.GcmRegistrationIdSaver
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManager
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling
import nz.co.fenrevel.fenrevel.gcm.PushNotificationManager
import nz.co.fenrevel.fenrevel.gcm.ZeroNotificationHandling
import nz.co.fenrevel.fenrevel.gcm.ZeroPushNotificationHandling
import nz.co.fenrevel.fenrevel.manager.AndroidPhotoPicker
import nz.co.fenrevel.fenrevel.manager.SellFlows
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.manager.Timer
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences.Companion.preferenceDataStore
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredEncryptedAppPreferences
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.AbTestingFeaturesRepository
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.InAppSuggestionManager
import nz.co.fenrevel.fenrevel.feature.searchsuggestion.SuggestedSearchManager
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.SearchTypeProviderImpl
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsConfigSource

/**
 * The application-wide bindings. The graph's builder requires an instance, which holds the
 * application; the bindings that need no instance are static, on the companion.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Singleton, so every Context injected from this graph is the Application, never an Activity;
     * holders of it can outlive screens without keeping one alive.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    /**
     * Unscoped: each injection reads application.resources again rather than caching one
     * reference.
     */
    @Provides
    fun provideResources(): Resources = application.resources

    /**
     * Wraps the library-level preferences from provideLocalAppPreferences in the app's own
     * AppPreferences; singleton, so all users share one instance.
     */
    @Provides
    @Singleton
    fun provideAppPreferences(
        context: Context,
        localAppPreferences: nz.co.fenrevel.preferences.api.AppPreferences
    ): AppPreferences = StoredAppPreferences(context, localAppPreferences)

    /**
     * A separate store from AppPreferences; singleton, so one instance serves the whole process.
     */
    @Provides
    @Singleton
    fun provideEncryptedAppPreferences(context: Context): EncryptedAppPreferences =
        StoredEncryptedAppPreferences(context)

    /**
     * Built on the same LocalAppPreferences singleton as AppPreferences, so both go through one
     * underlying store.
     */
    @Provides
    @Singleton
    fun provideMapSearchAppPreferences(
        localAppPreferences: nz.co.fenrevel.preferences.api.AppPreferences
    ): MapSearchAppPreferences = MapSearchAppPreferences(localAppPreferences)

    /**
     * Absent only when there is nothing to search with; here the provider is always present.
     */
    @Provides
    fun provideSearchTypeProvider(
        searchInfoManger: SearchInfoManager,
        recentSearchManager: RecentSearchManager,
        parameterListConfig: ParameterListConfig
    ): Optional<SearchTypeProvider> =
        Optional.of(SearchTypeProviderImpl(searchInfoManger, recentSearchManager, parameterListConfig))

    companion object {

        /**
         * The version this build reports, as its GrowthBook attributes do.
         */
        private const val APP_VERSION_NAME = "266.0"

        // Backed by the Context's preferenceDataStore and loads StoredAppPreferences.cachedKeys;
        // the ObjectMapper ignores unknown JSON properties, so a stored value with extra fields
        // still deserializes instead of failing.
        @JvmStatic
        @Provides
        @Singleton
        fun provideLocalAppPreferences(context: Context): nz.co.fenrevel.preferences.api.AppPreferences =
            LocalAppPreferences(
                context.preferenceDataStore,
                StoredAppPreferences.cachedKeys.toList(),
                ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            )

        // Singleton, so all logging goes through one ProdLogger bound to the instrumentation
        // provider.
        @JvmStatic
        @Provides
        @Singleton
        fun provideLogger(instrumentationProvider: InstrumentationProvider): Logger =
            ProdLogger(instrumentationProvider)

        // Binds a plain String, so any unqualified String injected from this graph receives
        // APP_VERSION_NAME; a second unqualified String binding would be a duplicate binding
        // error.
        @JvmStatic
        @Provides
        fun provideAppVersionName(): String = APP_VERSION_NAME

        /**
         * True when the app runs in Firebase Test Lab, which sets this system setting.
         */
        @JvmStatic
        @Provides
        fun provideRunningInTestLabStatus(context: Context): Boolean =
            Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true"

        // Unscoped: each injection site gets a new Timer, so no two users share one instance.
        @JvmStatic
        @Provides
        fun provideTimer(): Timer = Timer()

        // One subject for the process; the caching source below is given this same instance.
        @JvmStatic
        @Provides
        @Singleton
        fun provideRemoteConfigUpdateSubject(): RemoteConfigUpdateSubject = RemoteConfigUpdateSubject()

        // Injected into provideRemoteConfig as firebaseRemoteConfigSource; it receives the shared
        // update subject and the application mode.
        @JvmStatic
        @Provides
        @Singleton
        fun provideFirebaseConfigSource(
            remoteConfigUpdateSubject: RemoteConfigUpdateSubject,
            applicationMode: ApplicationMode
        ): CachingRemoteConfigSource = CachingRemoteConfigSource(remoteConfigUpdateSubject, applicationMode)

        // Uses the experiment config saved in preferences when present, and a default
        // SearchExperimentsConfigSource when that is null; being a singleton, the choice is made
        // once per process.
        @JvmStatic
        @Provides
        @Singleton
        fun provideSearchExperimentsConfigSource(
            appPreferences: SearchExperimentsAppPreferences
        ): SearchExperimentsConfigSource = appPreferences.searchExperimentConfig ?: SearchExperimentsConfigSource()

        /**
         * The configuration reads the search experiments first and the Firebase values after them,
         * so a Firebase value wins for a key both hold. Each sub-config contributed to the graph is
         * built once, registered with the configuration.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideRemoteConfig(
            context: Context,
            searchExperimentsConfigSource: SearchExperimentsConfigSource,
            firebaseRemoteConfigSource: CachingRemoteConfigSource,
            preconfiguration: ConfigPreconfiguration,
            subConfigFactories: Set<@JvmSuppressWildcards SubConfigFactory>
        ): RemoteConfig {
            // The order of this list decides which source wins for a key held by both, so it must
            // stay in step with the precedence stated above.
            val appConfig = AppConfig(context, listOf(searchExperimentsConfigSource, firebaseRemoteConfigSource))
            // Runs before any sub-config is created, so every factory receives the already
            // preconfigured AppConfig.
            preconfiguration.preconfigure(appConfig)
            // Each factory in the multibound set is called exactly once, since this binding is a
            // singleton; an empty set leaves getSubConfig returning null for every type.
            val subConfigs = subConfigFactories.map { it.create(appConfig) }
            // An anonymous RemoteConfig closing over appConfig and the sub-config list; no
            // sub-config can be added after this point.
            return object : RemoteConfig {
                override val appConfig: RemoteAppConfig = appConfig

                /**
                 * Checks sub-configs in list order and returns the first that is an instance of
                 * type, so a request for a supertype gets whichever match comes first; with no
                 * match it returns null.
                 */
                override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? =
                    subConfigs.firstNotNullOfOrNull { type.safeCast(it) }
            }
        }

        // checkNotNull throws IllegalStateException at injection when no ReviewPromptSubConfig was
        // contributed, instead of passing null on.
        @JvmStatic
        @Provides
        fun provideReviewPromptSubConfig(remoteConfig: RemoteConfig): ReviewPromptSubConfig =
            checkNotNull(remoteConfig.getSubConfig(ReviewPromptSubConfig::class))

        // Requests the concrete NotificationsSubConfig and binds it as the NotificationsConfig
        // interface; it throws the same way when that sub-config is absent.
        @JvmStatic
        @Provides
        fun provideNotificationsConfig(remoteConfig: RemoteConfig): NotificationsConfig =
            checkNotNull(remoteConfig.getSubConfig(NotificationsSubConfig::class))

        // Exposes the app's Database under RoomDatabase, so code asking for the generic type gets
        // whatever the graph provides for Database.
        @JvmStatic
        @Provides
        fun provideRoomDatabase(database: Database): RoomDatabase = database

        /**
         * A response that is unauthorised starts the login, so the member can sign in again.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideWrapperErrorManager(objectMapper: ObjectMapper): WrapperErrorManager =
            WrapperErrorManager(objectMapper) { activity, _ ->
                (activity as? ComponentActivity)?.let { LoginActivity.start(it) }
            }

        // Shares the AppPreferences singleton with the registration callback below.
        @JvmStatic
        @Provides
        fun provideRegistrationEncryptionHelper(appPreferences: AppPreferences): RegistrationEncryptionHelper =
            RegistrationEncryptionHelper(appPreferences)

        // Uses the single WrapperErrorManager shared with the rest of the app.
        @JvmStatic
        @Provides
        fun provideRegistrationErrorHandler(errorManager: WrapperErrorManager): RegistrationErrorHandler =
            RegistrationErrorHandler(errorManager)

        // RegistrationCallback is bound to StoreEmailRegistrationCallback, which
        // provideRegistrationProgressCallback then receives.
        @JvmStatic
        @Provides
        fun provideRegistrationCompletionHandler(appPreferences: AppPreferences): RegistrationCallback =
            StoreEmailRegistrationCallback(appPreferences)

        // Unscoped like the callback it wraps, so each injection builds a fresh pair.
        @JvmStatic
        @Provides
        fun provideRegistrationProgressCallback(
            analytics: Analytics,
            registrationCallback: RegistrationCallback
        ): RegistrationProgressCallback = RegistrationProgressCallback(analytics, registrationCallback)

        // Unscoped, unlike RecaptchaClientHandler below, so each user gets its own
        // RecaptchaHandler.
        @JvmStatic
        @Provides
        fun provideRecaptchaHandler(
            wrapper: FenreVelWrapper,
            instrumentationProvider: InstrumentationProvider
        ): RecaptchaHandler = RecaptchaHandler(wrapper, instrumentationProvider)

        // The unqualified CoroutineDispatcher binding is passed in as ioDispatcher, as it is for
        // PhotoApiRepository.
        @JvmStatic
        @Provides
        @Singleton
        fun provideRecaptchaClientHandler(
            wrapper: FenreVelWrapper,
            instrumentationProvider: InstrumentationProvider,
            ioDispatcher: CoroutineDispatcher
        ): RecaptchaClientHandler = RecaptchaClientHandler(wrapper, instrumentationProvider, ioDispatcher)

        // One ObservableCache for the process, so every consumer shares the same cache instance.
        @JvmStatic
        @Provides
        @Singleton
        fun provideObservableCache(): ObservableCache = ObservableCache()

        // Built per injection from the shared RemoteConfig and the TMWebView binding.
        @JvmStatic
        @Provides
        fun provideWebViewProvider(remoteConfig: RemoteConfig, webView: TMWebView): WebViewProvider =
            WebViewProvider(remoteConfig, webView)

        // Singleton, so HelpUtil keeps the SessionManager, RemoteConfig and TMWebView it first
        // received.
        @JvmStatic
        @Provides
        @Singleton
        fun provideHelpUrlUtil(
            sessionManager: SessionManager,
            remoteConfig: RemoteConfig,
            webView: TMWebView
        ): HelpUtil = HelpUtil(sessionManager, remoteConfig, webView)

        /**
         * Workers are made by the app's factory, so they get their dependencies from the graph.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideWorkManagerConfiguration(yellowWorkerFactory: YellowWorkerFactory): Configuration =
            Configuration.Builder()
                .setWorkerFactory(yellowWorkerFactory)
                .build()

        /**
         * The lifecycle of the whole process, which moves to started when the app comes to the
         * foreground.
         */
        @JvmStatic
        @Provides
        fun provideProcessLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

        // Created once from the Application context; provideFlexibleUpdateManager receives this
        // same instance.
        @JvmStatic
        @Provides
        @Singleton
        fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

        // Binds Observable<Int> to the publisher's callback, so any unqualified Observable<Int>
        // injected from this graph gets this stream.
        @JvmStatic
        @Provides
        fun provideTrimMemoryCallback(trimMemoryCallback: TrimMemoryCallbackPublisher): Observable<Int> =
            trimMemoryCallback.callback

        // Binds the SystemPhotoPicker interface to AndroidPhotoPicker, a new one per injection.
        @JvmStatic
        @Provides
        fun provideSystemPhotoPicker(): SystemPhotoPicker = AndroidPhotoPicker()

        // A singleton SellItemNavigationManager bound to the SellGeneralItemNavigationManager
        // interface that the listing action provider and the in-app suggestions both receive.
        @JvmStatic
        @Provides
        @Singleton
        fun provideSellGeneralItemNavigationManager(
            sellFlows: SellFlows,
            sessionManager: SessionManager,
            remoteConfig: RemoteConfig
        ): SellGeneralItemNavigationManager = SellItemNavigationManager(sellFlows, sessionManager, remoteConfig)

        // Binds ExternalActionProvider to MyFenrevelListingsActionProvider, using the singleton
        // sell navigation manager; unscoped.
        @JvmStatic
        @Provides
        fun provideListingActionProvider(
            sellItemNavigationManager: SellGeneralItemNavigationManager,
            analytics: Analytics,
            sessionManager: SessionManager
        ): ExternalActionProvider = MyFenrevelListingsActionProvider(sellItemNavigationManager, analytics, sessionManager)

        // Binds WatchlistHandler to DefaultWatchlistHandler, built per injection from session,
        // login navigation and the watchlist repository.
        @JvmStatic
        @Provides
        fun provideWatchlistHandler(
            sessionManager: SessionManager,
            loginNavigator: LoginNavigator,
            watchlistRepository: WatchlistRepository
        ): WatchlistHandler = DefaultWatchlistHandler(sessionManager, loginNavigator, watchlistRepository)

        // One repository for the process, calling through the shared FenreVelWrapper.
        @JvmStatic
        @Provides
        @Singleton
        fun provideAbTestFeatureDataSource(wrapper: FenreVelWrapper): AbTestingFeaturesRepository =
            AbTestingFeaturesRepository(wrapper)

        // Singleton, so one DefaultDeliveryAddressManager serves all screens.
        @JvmStatic
        @Provides
        @Singleton
        fun provideDefaultDeliveryAddressManager(
            wrapper: FenreVelWrapper,
            logger: Logger
        ): DefaultDeliveryAddressManagerApi = DefaultDeliveryAddressManager(wrapper, logger)

        // Singleton, so one DiscoverAdViewModelDelegate is shared by every injection rather than
        // one per screen, and it lives as long as the graph rather than any screen.
        @JvmStatic
        @Provides
        @Singleton
        fun provideDiscoverAdViewModel(): DiscoverAdViewModel = DiscoverAdViewModelDelegate()

        // Receives the same AppUpdateManager singleton bound above.
        @JvmStatic
        @Provides
        @Singleton
        fun provideFlexibleUpdateManager(
            playCoreManager: PlayCoreManager,
            appUpdateManager: AppUpdateManager
        ): FlexibleUpdateManager = FlexibleUpdateManager(playCoreManager, appUpdateManager)

        // Shares AppPreferences and is passed to NotificationHandler in Default mode.
        @JvmStatic
        @Provides
        @Singleton
        fun provideGcmRegistrationIdSaver(appPreferences: AppPreferences): GcmRegistrationIdSaver =
            GcmRegistrationIdSaver(appPreferences)

        // Bound to its interface so callers depend only on GooglePlayServicesManagerInterface;
        // built with the Application context.
        @JvmStatic
        @Provides
        @Singleton
        fun provideGooglePlayServicesManager(context: Context): GooglePlayServicesManagerInterface =
            GooglePlayServicesManager(context)

        /**
         * Under UI tests no push notifications are shown.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providePushNotificationManager(
            context: Context,
            applicationMode: ApplicationMode
        ): PushNotificationHandling = when (applicationMode) {
            // The when is an expression, so it must cover every ApplicationMode; a new mode will
            // not compile until it is handled here.
            ApplicationMode.UiTestingActive -> ZeroPushNotificationHandling()
            // Real handling only in Default mode, built on the Application context.
            ApplicationMode.Default -> PushNotificationManager(context)
        }

        /**
         * Under UI tests the app registers for no push notifications.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideNotificationHandler(
            context: Context,
            applicationMode: ApplicationMode,
            appPreferences: AppPreferences,
            logger: Logger,
            wrapper: FenreVelWrapper,
            sessionManager: SessionManager,
            gcmRegistrationIdSaver: GcmRegistrationIdSaver,
            pushNotificationHandling: PushNotificationHandling,
            notificationsConfig: NotificationsConfig
        ): NotificationHandling = when (applicationMode) {
            // In UI-testing mode the other parameters go unused, yet Dagger still resolves them
            // all before the call, including the NotificationsConfig that throws when its
            // sub-config is missing.
            ApplicationMode.UiTestingActive -> ZeroNotificationHandling()
            // Receives the PushNotificationHandling singleton bound above.
            ApplicationMode.Default -> NotificationHandler(
                context,
                appPreferences,
                logger,
                wrapper,
                sessionManager,
                gcmRegistrationIdSaver,
                pushNotificationHandling,
                notificationsConfig
            )
        }

        // Returns the NotificationHandling singleton itself, so every type it can be must
        // implement NotificationHandlerFavourites; in UI-testing mode that is
        // ZeroNotificationHandling.
        @JvmStatic
        @Provides
        fun provideNotificationHandlerFavourites(notificationHandling: NotificationHandling): NotificationHandlerFavourites =
            notificationHandling

        // Keeps drafts in the Context's listingDraftDataStore; singleton, so all draft access goes
        // through one repository.
        @JvmStatic
        @Provides
        @Singleton
        fun provideListingDraftRepository(context: Context): ListingDraftRepository =
            DefaultListingDraftRepository(context.listingDraftDataStore)

        // Keeps listing templates in AppPreferences; unscoped, but every instance shares that one
        // preferences singleton.
        @JvmStatic
        @Provides
        fun provideListingTemplateRepository(appPreferences: AppPreferences): ListingTemplateRepository =
            PreferencesListingTemplateRepository(appPreferences)

        // Takes the wrapper's myFenreVelApi and new mappers per injection; drafts come from the
        // singleton ListingDraftRepository.
        @JvmStatic
        @Provides
        fun provideMyFenreVelListingsTmAPIRepository(
            wrapper: FenreVelWrapper,
            listingDraftRepository: ListingDraftRepository
        ): MyFenrevelListingsDataSource = MyFenrevelTmAPIDataSource(
            wrapper.myFenreVelApi,
            ListingsMapper(),
            listingDraftRepository,
            DraftListingsMapper()
        )

        // One PhotoManager for the process, shared by every PhotoApiRepository.
        @JvmStatic
        @Provides
        @Singleton
        fun providePhotoManager(context: Context): PhotoManager = PhotoManager(context)

        // Built per injection from the IO dispatcher, the shared PhotoManager and the wrapper's
        // photoApi.
        @JvmStatic
        @Provides
        fun providePhotoRepository(
            ioDispatcher: CoroutineDispatcher,
            photoManager: PhotoManager,
            wrapper: FenreVelWrapper
        ): PhotoApiRepository = PhotoApiRepository(ioDispatcher, photoManager, wrapper.photoApi)

        /**
         * The in-app suggestions (help, selling, watchlist...) the older search box of
         * SearchableBaseFragment offers beside the server's.
         */
        @JvmStatic
        @Provides
        fun provideInAppSuggestionManager(
            appConfig: RemoteConfig,
            helpUtil: HelpUtil?,
            analytics: Analytics,
            accountNavigator: AccountNavigator?,
            loginNavigator: LoginNavigator,
            webView: TMWebView?,
            sellItemNavigationManager: SellGeneralItemNavigationManager?,
            categoryManager: CategoryManager,
            sessionManager: SessionManager,
            standardSearchContainerNavigation: StandardSearchContainerNavigation
        ): InAppSuggestionManager = InAppSuggestionManager(
            appConfig,
            helpUtil,
            analytics,
            accountNavigator,
            loginNavigator,
            webView,
            sellItemNavigationManager,
            categoryManager,
            sessionManager,
            standardSearchContainerNavigation
        )

        // Each SuggestedSearchManager gets a fresh InAppSuggestionManager, since that binding is
        // unscoped.
        @JvmStatic
        @Provides
        fun provideSuggestedSearchManager(inAppSuggestionManager: InAppSuggestionManager): SuggestedSearchManager =
            SuggestedSearchManager(inAppSuggestionManager)
    }
}
