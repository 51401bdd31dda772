/*
 * Fills the dependency fields of a FenreVelApp instance, one static method per field, each storing
 * its argument by plain assignment. The class keeps no state of its own; every effect lands on the
 * instance passed in. No two methods write the same field, so the calls can run in any order. Code
 * in FenreVelApp that reads one of these fields before its method has run sees the field's default
 * of null. Five of the values arrive wrapped in Lazy, so their objects are not built until the app
 * first calls get() on them.
 */
package nz.co.fenrevel.fenrevel;

import androidx.lifecycle.Lifecycle;
import androidx.work.Configuration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.feature.loyalty.LoyaltyAvailableProductsModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.lifecycle.AppLifecycleObserver;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.fenrevel.util.SdkSetupManager;
import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.fenrevel.util.accessibility.AccessibilityServiceLogger;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Writes each dependency straight into a field of FenreVelApp, so those fields must stay
 * non-private; none of these methods checks for null or for a second call.
 */
@Instrumented
public final class FenreVelApp_MembersInjector {
    /**
     * The instance argument must not be null: the field write would throw a NullPointerException
     * before anything is stored, and the same holds for every method here.
     */
    public static void injectLogger(FenreVelApp instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * The publisher is stored unbuilt inside the Lazy; the first get() creates the
     * TrimMemoryCallbackPublisher, and later get() calls on that same Lazy return that same
     * object.
     */
    public static void injectTrimMemoryCallback(FenreVelApp instance,
            Lazy<TrimMemoryCallbackPublisher> trimMemoryCallback) {
        instance.trimMemoryCallback = trimMemoryCallback;
    }

    public static void injectSessionManager(FenreVelApp instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * This AppPreferences is the app module's manager.apppreferences type, so a value of the
     * preferences API type with the same simple name will not compile here.
     */
    public static void injectAppPreferences(FenreVelApp instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectNotificationHandler(FenreVelApp instance,
            NotificationHandling notificationHandler) {
        instance.notificationHandler = notificationHandler;
    }

    public static void injectWatchlistRepository(FenreVelApp instance,
            WatchlistRepository watchlistRepository) {
        instance.watchlistRepository = watchlistRepository;
    }

    /**
     * Like the other Lazy-wrapped fields, the model is only created when FenreVelApp first calls
     * get(), so injecting it costs nothing up front.
     */
    public static void injectLoyaltyAvailableProductsModel(FenreVelApp instance,
            Lazy<LoyaltyAvailableProductsModel> loyaltyAvailableProductsModel) {
        instance.loyaltyAvailableProductsModel = loyaltyAvailableProductsModel;
    }

    public static void injectBetaRepository(FenreVelApp instance, BetaRepository betaRepository) {
        instance.betaRepository = betaRepository;
    }

    public static void injectListingRepository(FenreVelApp instance,
            ListingRepositoryApi listingRepository) {
        instance.listingRepository = listingRepository;
    }

    public static void injectApplicationConfig(FenreVelApp instance,
            RemoteConfig applicationConfig) {
        instance.applicationConfig = applicationConfig;
    }

    /**
     * Java generics are invariant, so the FenreVelApp field must be declared with exactly Object
     * as its type argument to accept this DispatchingAndroidInjector<Object>.
     */
    public static void injectDispatchingAndroidInjector(FenreVelApp instance,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectAccessibilityServiceLogger(FenreVelApp instance,
            AccessibilityServiceLogger accessibilityServiceLogger) {
        instance.accessibilityServiceLogger = accessibilityServiceLogger;
    }

    public static void injectAppLifecycleObserver(FenreVelApp instance,
            AppLifecycleObserver appLifecycleObserver) {
        instance.appLifecycleObserver = appLifecycleObserver;
    }

    /**
     * Only the Lifecycle reference is stored; nothing here registers appLifecycleObserver on it,
     * so any pairing of the two happens in FenreVelApp after both fields are set.
     */
    public static void injectProcessLifecycle(FenreVelApp instance, Lifecycle processLifecycle) {
        instance.processLifecycle = processLifecycle;
    }

    public static void injectAnalytics(FenreVelApp instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The mapper is stored by reference, so configuration applied to this ObjectMapper elsewhere
     * is also seen through the app's field.
     */
    public static void injectObjectMapper(FenreVelApp instance, ObjectMapper objectMapper) {
        instance.objectMapper = objectMapper;
    }

    public static void injectLeaks(FenreVelApp instance, Leaks leaks) {
        instance.leaks = leaks;
    }

    public static void injectEngagementManager(FenreVelApp instance,
            EngagementManager engagementManager) {
        instance.engagementManager = engagementManager;
    }

    public static void injectWrapper(FenreVelApp instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectSessionHandle(FenreVelApp instance, SessionHandle sessionHandle) {
        instance.sessionHandle = sessionHandle;
    }

    public static void injectSessionLogoutHandler(FenreVelApp instance,
            SessionLogoutHandler sessionLogoutHandler) {
        instance.sessionLogoutHandler = sessionLogoutHandler;
    }

    public static void injectFenreVelSegmentSdk(FenreVelApp instance,
            FenreVelSegmentSdk fenreVelSegmentSdk) {
        instance.fenreVelSegmentSdk = fenreVelSegmentSdk;
    }

    /**
     * The field name already carries the Lazy suffix; the SdkSetupManager inside is not
     * constructed until its first get().
     */
    public static void injectSdkSetupManagerLazy(FenreVelApp instance,
            Lazy<SdkSetupManager> sdkSetupManagerLazy) {
        instance.sdkSetupManagerLazy = sdkSetupManagerLazy;
    }

    public static void injectInstrumentationProvider(FenreVelApp instance,
            InstrumentationProvider instrumentationProvider) {
        instance.instrumentationProvider = instrumentationProvider;
    }

    /**
     * The WorkManager Configuration is kept as given; this method neither reads nor alters its
     * settings.
     */
    public static void injectWorkerConfiguration(FenreVelApp instance,
            Configuration workerConfiguration) {
        instance.workerConfiguration = workerConfiguration;
    }

    public static void injectHelpUtil(FenreVelApp instance, HelpUtil helpUtil) {
        instance.helpUtil = helpUtil;
    }

    public static void injectAlertables(FenreVelApp instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectCategoryManager(FenreVelApp instance,
            CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectLoginNavigator(FenreVelApp instance, LoginNavigator loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }

    /**
     * TMWebView is held lazily, so reading the field does not construct the web view; only calling
     * get() on the Lazy does.
     */
    public static void injectWebView(FenreVelApp instance, Lazy<TMWebView> webView) {
        instance.webView = webView;
    }

    public static void injectPoiDbConnector(FenreVelApp instance, POIDbConnector poiDbConnector) {
        instance.poiDbConnector = poiDbConnector;
    }

    /**
     * The GrowthBook provider is also deferred behind Lazy, the fifth such field alongside the
     * trim-memory publisher, loyalty model, SDK setup manager and web view.
     */
    public static void injectGrowthBookProvider(FenreVelApp instance,
            Lazy<GrowthBookProvider> growthBookProvider) {
        instance.growthBookProvider = growthBookProvider;
    }

    public static void injectSellerPreferencesMigration(FenreVelApp instance,
            SellerPreferencesMigration sellerPreferencesMigration) {
        instance.sellerPreferencesMigration = sellerPreferencesMigration;
    }
}
