package nz.co.fenrevel.fenrevel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.work.Configuration

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk
import nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent
import nz.co.fenrevel.fenrevel.dagger.components.DaggerApplicationComponent
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.fenrevel.lifecycle.AppLifecycleObserver
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.SdkSetupManager
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher
import nz.co.fenrevel.fenrevel.util.accessibility.AccessibilityServiceLogger
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper

import timber.log.Timber

/**
 * The Application: builds the root Dagger graph, injects itself from it, and runs the start-up
 * work lifted into the helpers beside it. It hands its [DispatchingAndroidInjector] to the Android
 * components that use dagger.android, and WorkManager its configuration.
 */
@Instrumented
class FenreVelApp : DaggerApplication(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var trimMemoryCallback: Lazy<TrimMemoryCallbackPublisher>

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var notificationHandler: NotificationHandling

    @Inject
    lateinit var watchlistRepository: WatchlistRepository

    @Inject
    lateinit var loyaltyAvailableProductsModel: Lazy<LoyaltyAvailableProductsModel>

    @Inject
    lateinit var betaRepository: BetaRepository

    @Inject
    lateinit var listingRepository: ListingRepositoryApi

    @Inject
    lateinit var applicationConfig: RemoteConfig

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var accessibilityServiceLogger: AccessibilityServiceLogger

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var processLifecycle: Lifecycle

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var leaks: Leaks

    @Inject
    lateinit var engagementManager: EngagementManager

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    @field:Named("skipLogoutSessionHandle")
    lateinit var sessionHandle: SessionHandle

    @Inject
    lateinit var sessionLogoutHandler: SessionLogoutHandler

    @Inject
    lateinit var fenreVelSegmentSdk: FenreVelSegmentSdk

    @Inject
    lateinit var sdkSetupManagerLazy: Lazy<SdkSetupManager>

    @Inject
    lateinit var instrumentationProvider: InstrumentationProvider

    @Inject
    lateinit var workerConfiguration: Configuration

    @Inject
    lateinit var helpUtil: HelpUtil

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var webView: Lazy<TMWebView>

    @Inject
    lateinit var poiDbConnector: POIDbConnector

    @Inject
    lateinit var growthBookProvider: Lazy<GrowthBookProvider>

    @Inject
    lateinit var sellerPreferencesMigration: SellerPreferencesMigration

    private lateinit var applicationComponent: ApplicationComponent

    private var loginStateDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The graph is built and the app injected before anything else, since every later step
        // reads the injected fields.
        createApplicationComponent(this).inject(this)
        TMWebViewUtil.initialize(webView)

        leaks.initialise()
        accessibilityServiceLogger.attach(this)
        processLifecycle.addObserver(appLifecycleObserver)

        // Set once the session's summary is reloaded; GrowthBook is told which member it is.
        val memberToken = Ref.ObjectRef<String?>()

        processLifecycle.coroutineScope.launch {
            manageEngagementLogs(this@FenreVelApp)
            sellerPreferencesMigration.migrate()
            // A restored session is brought up to date before the feature flags are set up; a
            // failure is logged and start-up carries on with the restored summary.
            if (sessionManager.isSessionInitialised) {
                runCatching { memberToken.element = sessionManager.reloadSummary()?.externalTrackingToken }
                    .onFailure(SessionInitialisationFailureLogger(Timber))
            }
            initialiseGrowthBook(this@FenreVelApp, memberToken)
        }

        // Each change of login state records the member's privilege level; a sign-in is tracked,
        // a sign-out clears the tables that hold the member's own data.
        loginStateDisposable = sessionManager.loginStateObservable().subscribe { isUserLoggedIn ->
            processLifecycle.coroutineScope.launch {
                recordUserPrivilegeLevel(isUserLoggedIn, this@FenreVelApp)
                if (isUserLoggedIn) {
                    trackSignedInUser(this@FenreVelApp)
                } else {
                    clearSelectedDbTablesOnLogout(isPOIRecentsEnabled(), this@FenreVelApp)
                }
            }
        }

        logger.log(Log.INFO, TAG, "Application created")
    }

    private fun isPOIRecentsEnabled(): Boolean =
        applicationConfig.getSubConfig(POISubConfig::class)?.isRecentsEnabled == true

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        trimMemoryCallback.get().trimMemory(level)
    }

    override fun getComponent(): ApplicationComponent = applicationComponent

    /**
     * Whether the application component has been built; a content provider can be asked for data
     * before [onCreate] has run.
     */
    fun isComponentInitialized(): Boolean = ::applicationComponent.isInitialized

    /**
     * Builds the application component for the application of the given context and keeps it as
     * this app's component.
     */
    fun createApplicationComponent(context: Context): ApplicationComponent {
        applicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(context.applicationContext as Application))
            .build()
        return applicationComponent
    }

    /**
     * Builds the feature component of the given type from the application component.
     *
     * @throws IllegalArgumentException when the application component has no such component
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : DaggerComponent> createSubComponent(componentClass: Class<T>): T {
        val component = applicationComponent
        val subComponent: Any = when (componentClass) {
            nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllComponent::class.java ->
                component.jobsSeeAllComponentBuilder.build()
            nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent::class.java -> {
                val managers = component.jobsProfileAppComponentBuilder.build()
                component.jobsProfileComponentBuilder()
                    .actionsManager(managers.jobProfileActionsManager)
                    .errorManager(managers.errorManager)
                    .categoriesManager(managers.profileCategoriesManager)
                    .analyticsLogger(managers.analyticsLogger)
                    .remoteConfigManager(managers.profileRemoteConfigManager)
                    .sessionManager(managers.sessionManager)
                    .build()
            }
            nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent::class.java -> {
                val managers = component.jobsDocumentsAppComponentBuilder.build()
                component.jobsDocumentsComponentBuilder()
                    .contentResolver(managers.contentResolver)
                    .preferencesManager(managers.jobApplicationPreferencesManager)
                    .errorManager(managers.documentsErrorManager)
                    .analyticsLogger(managers.documentsAnalyticsLogger)
                    .build()
            }
            nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent::class.java -> {
                val managers = component.jobApplicationAppComponentBuilder.build()
                component.jobApplicationComponentBuilder()
                    .preferencesManager(managers.jobApplicationPreferencesManager)
                    .errorManager(managers.jobApplicationErrorManager)
                    .analyticsLogger(managers.jobApplicationAnalyticsLogger)
                    .sessionManager(managers.jobApplicationSessionManager)
                    .bucketsManager(managers.jobApplicationBucketsManager)
                    .build()
            }
            nz.co.fenrevel.common.registration.dagger.RegistrationComponent::class.java ->
                component.registrationComponentBuilder()
                    .errorHandler(component.registrationErrorHandler)
                    .registrationProgressCallback(component.registrationProgressCallback)
                    .build()
            nz.co.fenrevel.jobs.home.di.JobsHomeDVComponent::class.java ->
                component.jobsHomeDVComponentBuilder.build()
            nz.co.fenrevel.favourites.di.FavouritesComponent::class.java ->
                component.favouritesComponentBuilder.build()
            nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeComponent::class.java ->
                component.favouritesComposeComponentBuilder.build()
            nz.co.fenrevel.feature.bidhistory.di.BidHistoryComponent::class.java ->
                component.bidHistoryComponentBuilder.build()
            nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferComponent::class.java ->
                component.makeOfferComponentBuilder.build()
            nz.co.fenrevel.feature.categorytree.di.CategoryTreeComponent::class.java ->
                component.categoryTreeComponentBuilder.build()
            nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent::class.java ->
                component.trackPropertyComponentBuilder.build()
            nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent::class.java ->
                component.getWatchlistCollectionComponentBuilder().build()
            nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent::class.java ->
                component.trackedHomesComponentBuilder.build()
            nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent::class.java ->
                component.listingNotesComponentBuilder.build()
            nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent::class.java ->
                component.conversationalSearchComponent().build()
            nz.co.fenrevel.koru.listingdetails.di.KoruListingComponent::class.java ->
                component.koruListingComponentBuilder.build()
            nz.co.fenrevel.koru.questionsandanswers.di.QuestionsAndAnswersComponent::class.java ->
                component.questionsAndAnswersComponentBuilder.build()
            nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsComponent::class.java ->
                component.myFenrevelListingsComponentBuilder.build()
            nz.co.fenrevel.koru.fpo.di.KoruFixedPriceOfferComponent::class.java ->
                component.koruFixedPriceOfferComponentBuilder.build()
            nz.co.fenrevel.koru.sdui.sell.di.KoruSDUISellComponent::class.java ->
                component.getSDUISellComponentBuilder().build()
            nz.co.fenrevel.common.di.MediaViewerComponent::class.java ->
                component.mediaViewerComponentBuilder().build()
            nz.co.fenrevel.motorshome.di.MotorsHomePageComponent::class.java ->
                component.motorsHomePageComponentBuilder.build()
            nz.co.fenrevel.webview.di.TMWebViewComponent::class.java ->
                component.tmWebViewComponentBuilder().build()
            nz.co.fenrevel.feature.about.di.AboutComponent::class.java ->
                component.aboutComponentBuilder.build()
            nz.co.fenrevel.feature.account.di.AccountComponent::class.java ->
                component.accountComponentBuilder.build()
            nz.co.fenrevel.forgotpassword.ForgotPasswordComponent::class.java ->
                component.forgotPasswordComponentBuilder().build()
            nz.co.fenrevel.login.di.LoginComponent::class.java ->
                component.loginComponentBuilder.build()
            nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent::class.java ->
                component.memberFeedbackComponentBuilder.build()
            nz.co.fenrevel.memberprofile.di.MemberProfileComponent::class.java ->
                component.memberProfileComponentBuilder.build()
            nz.co.fenrevel.enquiryform.di.EnquiryFormComponent::class.java ->
                component.enquiryComponentBuilder().build()
            nz.co.fenrevel.feedback.di.FeedbackComponent::class.java ->
                component.feedbackComponentBuilder()
                    .feedbackModule(nz.co.fenrevel.feedback.di.FeedbackModule(getString(R.string.feedback_slack_api_key)))
                    .build()
            else -> throw IllegalArgumentException("No sub-component of type ${componentClass.name}")
        }
        return subComponent as T
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override val workManagerConfiguration: Configuration
        get() = workerConfiguration

    companion object {
        private const val TAG = "FenreVelApp"

        /**
         * The running application; set at the start of [onCreate].
         */
        @JvmStatic
        lateinit var instance: FenreVelApp
            private set

        /**
         * The application's remote configuration, from the root graph.
         */
        @JvmStatic
        val appConfig: RemoteConfig
            get() = instance.applicationConfig
    }
}
