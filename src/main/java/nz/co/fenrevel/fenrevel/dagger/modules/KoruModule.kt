/*
 * Wires the Koru client and the objects built on it into the Dagger graph. The environment and an
 * instrumentation interceptor feed the singleton KoruAPIs, which in turn backs the quick-relist
 * repository. The other providers are anonymous implementations of navigation and redirect
 * interfaces. They turn Koru links into app-link intents handed to an IntentFilterPresenter with a
 * fresh KoruSearchIntentFilterElement, or start a listing fragment through
 * BottomNavigationActivity. Remote config flags are read each time a callback or method runs
 * rather than when the object is provided, so flag changes reach objects already created.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import coil.ImageLoader
import coil.decode.SvgDecoder
import dagger.Module
import dagger.Provides
import java.net.URI
import javax.inject.Singleton
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.instrumentation.KoruInstrumentationEvent
import nz.co.fenrevel.koru.instrumentation.toInstrumentationEvent
import nz.co.fenrevel.koru.listingdetails.view.ListingFragment
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.koru.sdui.search.KoruSearchNavigator
import nz.co.fenrevel.koru.sdui.search.data.KoruCategoryRedirectRepository
import nz.co.fenrevel.koru.sdui.sell.KoruListingNavigator
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.presenter.intentfilter.IntentFilterPresenter
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.extension.createAppLinkIntent
import nz.co.fenrevel.fenrevel.feature.koru.search.KoruSearchIntentFilterElement
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import okhttp3.OkHttpClient

@Module
object KoruModule {

    /**
     * Debug logs are turned off unconditionally; the interceptor passed in is the singleton built
     * by provideErrorInstrumentationInterceptor below.
     */
    @Provides
    @Singleton
    fun provideKoruAPIs(
        environment: nz.co.fenrevel.koru.KoruEnvironment,
        okHttpClient: OkHttpClient,
        errorInstrumentationInterceptor: nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor
    ): KoruAPIs =
        nz.co.fenrevel.koru.KoruClient(
            environment = environment,
            okHttpClient = okHttpClient,
            enableDebugLogs = false,
            errorInstrumentationInterceptor = errorInstrumentationInterceptor
        )

    @Provides
    @Singleton
    fun provideQuickRelistKoruRepository(
        koruAPIs: KoruAPIs
    ): nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository {
        return nz.co.fenrevel.koru.sdui.sell.data.QuickRelistKoruRepository(
            koruAPIs
        )
    }

    @Provides
    @Singleton
    fun provideKoruEnvironment(
        environmentPreferences: EnvironmentPreferences,
        applicationMode: ApplicationMode
    ): nz.co.fenrevel.koru.KoruEnvironment {
        // UI-testing mode always uses Staging whatever the stored preference says; otherwise the
        // environment is derived from the URL of the stored selected environment.
        return if (applicationMode == ApplicationMode.UiTestingActive) {
            nz.co.fenrevel.koru.KoruEnvironment.Staging
        } else {
            nz.co.fenrevel.koru.KoruEnvironment.create(environmentPreferences.selectedEnvironment.url)
        }
    }

    /**
     * Not scoped, so each injection gets a new loader; the SVG decoder factory is added so it can
     * decode SVG images as well as its default formats.
     */
    @Provides
    fun providesImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideErrorInstrumentationInterceptor(
        appConfig: RemoteConfig,
        instrumentationProvider: InstrumentationProvider
    ) = nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor(
        onErrorAction = { operation, error ->
            if (appConfig.koruSubConfig().koruClientInstrumentationEventsEnabled) {
                // The flag is checked inside each callback rather than once at creation, so
                // changing it in remote config affects this singleton without re-creating it;
                // while it is off, errors and successes are dropped without tracking.
                instrumentationProvider.track(error.toInstrumentationEvent(operation = operation))
            }
        },
        onSuccessAction = { operation ->
            if (appConfig.koruSubConfig().koruClientInstrumentationEventsEnabled) {
                instrumentationProvider.track(KoruInstrumentationEvent.KoruRequestSuccess(operation = operation))
            }
        }
    )

    @Provides
    @Singleton
    fun provideKoruListingNavigator(
        sessionManager: SessionManager
    ): KoruListingNavigator {
        return object : KoruListingNavigator {
            override fun navigate(activity: ComponentActivity, listingId: String) {
                // The listing id becomes the fragment's argument bundle, which is copied onto the
                // intent together with the ListingFragment class under "fragment_class_to_attach"
                // for SimpleFragmentActivity.
                val fragmentArgs = ListingFragmentArgumentsBuilder(listingId)
                    .buildArguments()
                val startFragmentIntent =
                    Intent(activity, SimpleFragmentActivity::class.java)
                        .putExtras(fragmentArgs)
                        .putExtra("fragment_class_to_attach", ListingFragment::class.java)
                // Launch goes through BottomNavigationActivity with the session manager instead of
                // calling startActivity on the activity directly.
                BottomNavigationActivity.startFragment(activity, startFragmentIntent, sessionManager)
            }
        }
    }

    @Provides
    @Singleton
    fun provideKoruSearchNavigator(
        categoryManager: CategoryManager,
        sessionManager: SessionManager,
        standardSearchContainerNavigation: StandardSearchContainerNavigation,
        webView: TMWebView,
        logger: Logger
    ): KoruSearchNavigator {
        return object : KoruSearchNavigator {
            override fun navigateToLegacySearch(activity: ComponentActivity, uri: URI) {
                val host = uri.host
                // A URI without a host, such as a relative "/a/search", is ignored: no intent is
                // built and nothing is logged.
                if (host != null) {
                    val stringUrl = uri.toString()

                    // Insert the "/koru_tva" path segment right after the host
                    val restUrl = stringUrl.substringAfter(host)
                    val restUrlWithKoruTva = (stringUrl.substringBefore(restUrl) + "/koru_tva") + restUrl

                    val appLinkUri = Uri.parse(restUrlWithKoruTva)
                    val intent = createAppLinkIntent(activity, appLinkUri)
                    // The rewritten URL is logged at INFO before the presenter is created.
                    logger.log(Log.INFO, KORU_NAVIGATOR_LOG_TAG, restUrlWithKoruTva)

                    // A new element is built for each call around the calling activity, so the
                    // singleton navigator keeps no reference to any activity.
                    val intentFilterElement = KoruSearchIntentFilterElement(
                        parent = activity,
                        categoryManager = categoryManager,
                        sessionManager = sessionManager,
                        standardSearchContainerNavigation = standardSearchContainerNavigation,
                        logger = logger,
                        webView = webView
                    )
                    // The presenter receives the element, the app-link intent and whether the
                    // session is initialised at this moment; the instance is not stored here.
                    IntentFilterPresenter(
                        intentFilterElement,
                        intent,
                        sessionManager.isSessionInitialised
                    )
                }
            }

            /**
             * Unlike legacy search, there is no host check: a path the server sends (such as
             * "/a/marketplace/.../listing/123") is read on the site's host, so the app's links open it.
             */
            override fun navigateToListing(activity: ComponentActivity, uri: URI) {
                val stringUrl = URI("https://www.fenrevel.co.nz/").resolve(uri).toString()
                val appLinkUri = Uri.parse(stringUrl)
                val intent = createAppLinkIntent(activity, appLinkUri)
                logger.log(Log.INFO, KORU_NAVIGATOR_LOG_TAG, stringUrl)
                val intentFilterElement = KoruSearchIntentFilterElement(
                    parent = activity,
                    categoryManager = categoryManager,
                    sessionManager = sessionManager,
                    standardSearchContainerNavigation = standardSearchContainerNavigation,
                    logger = logger,
                    webView = webView
                )
                // Same hand-off as legacy search, using the resolved URL instead of the rewritten
                // one.
                IntentFilterPresenter(
                    intentFilterElement,
                    intent,
                    sessionManager.isSessionInitialised
                )
            }
        }
    }

    /**
     * Unscoped, so each injection gets a new handler; it keeps no state beyond TAG and the
     * injected collaborators.
     */
    @Provides
    fun provideKoruCategoryRedirectLoader(
        appConfig: RemoteConfig,
        environment: ApiEnvironment,
        koruCategoryRedirectRepository: KoruCategoryRedirectRepository,
        logger: Logger
    ): KoruCategoryRedirectHandler {
        return object : KoruCategoryRedirectHandler {
            private val TAG = "KoruCategoryRedirectHandler"

            override suspend fun loadRedirectionRules() {
                // Rules are loaded only while Koru search is enabled, so callers can invoke this
                // regardless of the flag.
                if (isKoruSearchEnabled()) {
                    koruCategoryRedirectRepository.loadSearchRedirectionRules()
                }
            }

            override suspend fun getRedirectFromUrl(categoryId: Int): String? {
                // With enableAllCategoriesForKoruSrp on, the canonical URL comes from remote
                // config by category id; otherwise the repository decides, and either source may
                // yield null.
                val getRedirectUrl = if (appConfig.koruSubConfig().enableAllCategoriesForKoruSrp) {
                    appConfig.koruSubConfig().getCanonicalUrl(categoryId)
                } else {
                    koruCategoryRedirectRepository.getRedirectFromUrl(categoryId)
                }
                return getRedirectUrl
            }

            override fun isKoruSearchEnabled() =
                appConfig.koruSubConfig().enableKoruSearch

            override suspend fun canRedirect(categoryPath: String): Boolean {
                // The flag makes every category path count as redirectable without asking the
                // repository, although getRedirectUrl can still return null for such a path when
                // remote config has no entry.
                val canRedirect = if (appConfig.koruSubConfig().enableAllCategoriesForKoruSrp) {
                    true
                } else koruCategoryRedirectRepository.canRedirectUrl(categoryPath)
                return canRedirect
            }

            override suspend fun getRedirectUrl(categoryPath: String): String? {
                val getRedirectUrl = if (appConfig.koruSubConfig().enableAllCategoriesForKoruSrp) {
                    appConfig.koruSubConfig().getRedirectUrl(categoryPath)?.let { redirect ->
                        environment.websiteUrl + "a" + redirect
                    }
                } else {
                    val redirectUrl = environment.websiteUrl + "a" + categoryPath
                    // Only the repository call is guarded: any exception is logged under TAG at
                    // ERROR and turned into null, so callers see a failed lookup the same as a
                    // missing redirect.
                    try {
                        koruCategoryRedirectRepository.getRedirectUrl(redirectUrl)
                    } catch (
                        ex: Exception
                    ) {
                        logger.logException(Log.ERROR, TAG, ex)
                        null
                    }
                }
                return getRedirectUrl
            }
        }
    }

    @Provides
    @Singleton
    fun provideLegacyToKoruSearchNavigator(
        categoryManager: CategoryManager,
        sessionManager: SessionManager,
        standardSearchContainerNavigation: StandardSearchContainerNavigation,
        webView: TMWebView,
        apiEnvironment: ApiEnvironment,
        logger: Logger
    ): LegacyToKoruSearchNavigator {
        return object : LegacyToKoruSearchNavigator {
            override fun openKoruSearch(activity: ComponentActivity, redirectUrl: String) {
                // The redirect URL is parsed as given, with neither the /koru_tva rewrite nor the
                // base resolution that KoruSearchNavigator applies.
                val uri = Uri.parse(redirectUrl)
                val intent = createAppLinkIntent(activity, uri)

                val intentFilterElement = KoruSearchIntentFilterElement(
                    parent = activity,
                    categoryManager = categoryManager,
                    sessionManager = sessionManager,
                    standardSearchContainerNavigation = standardSearchContainerNavigation,
                    logger = logger,
                    webView = webView
                )
                IntentFilterPresenter(
                    intentFilterElement,
                    intent,
                    sessionManager.isSessionInitialised
                )
            }
        }
    }

    /**
     * Shared by both KoruSearchNavigator methods when logging the URL they open.
     */
    private const val KORU_NAVIGATOR_LOG_TAG = "KoruSearchNavigator"
}
