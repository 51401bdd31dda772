/*
 * Builds the values the property home feature takes from the app side. Each companion function
 * receives its inputs as parameters and returns either a value wrapped in the feature's own type
 * or an adapter object that forwards calls to the app's implementation. Nothing is stored in the
 * class, and every call builds a new object, so sharing an instance is left to whatever calls
 * these functions. Remote-config values and the environment URL are read at call time, so an
 * already-built value does not follow later changes.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.fenrevel.config.favourites.DefaultAppFavouritesConfig
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.fenrevel.integration.propertyhomepage.navigation.NavigationProvider
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Hands the property home page what it takes from the app: the server address, analytics, the
 * remote config's home page content, navigation, the favourites config and leak detection.
 */
@Instrumented
class PropertyHomePageModule {

    /**
     * Placed in the companion so the functions can be called without an instance of the class.
     */
    companion object {

        /**
         * Reads the wrapper's environment URL once, when called.
         */
        internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper) =
            PropertyHomeApiEnvironment(wrapper.environment.url)

        /**
         * Each call returns a new adapter that passes every event unchanged to the app's
         * Analytics.
         */
        internal fun provideAnalytics(analytics: Analytics): PropertyHomeAnalyticsProvider =
            object : PropertyHomeAnalyticsProvider {
                override fun track(event: AnalyticsEvent) {
                    analytics.track(event)
                }
            }

        /**
         * This function and the next two each read one field of the property sub-config from
         * remote config and wrap it in the feature's own type.
         */
        internal fun provideActionButtons(appConfig: RemoteConfig) =
            PropertyHomeActionButtons(appConfig.propertySubConfig().actionButtonData)

        internal fun provideGuidesAndArticles(appConfig: RemoteConfig) =
            PropertyHomeGuidesAndArticles(appConfig.propertySubConfig().propertyGuidesAndArticles)

        internal fun provideEnableSoldSearchCategory(appConfig: RemoteConfig) =
            PropertyHomeEnableSoldSearch(appConfig.propertySubConfig().propertyShowSoldSearch)

        /**
         * Arguments are passed positionally, in the NavigationProvider constructor's order.
         */
        internal fun provideNavigation(
            appConfig: RemoteConfig,
            loginNavigator: LoginNavigator,
            webView: TMWebView,
            sellItemNavigationManager: SellItemNavigationManager,
            categoryManager: CategoryManager,
            sessionManager: SessionManager,
            bottomNavigation: StandardSearchContainerNavigation,
            standardSearchNavigationBundler: StandardSearchNavigationBundler,
        ): PropertyHomeExternalNavigationProvider = NavigationProvider(
            appConfig, loginNavigator, webView, sellItemNavigationManager, categoryManager,
            sessionManager, bottomNavigation, standardSearchNavigationBundler
        )

        /**
         * Combines the favourites sub-config with the session manager in the app's default
         * favourites configuration.
         */
        internal fun provideAppFavouritesConfig(
            favouritesSubConfig: FavouritesSubConfig,
            sessionManager: SessionManager,
        ): AppFavouritesConfig = DefaultAppFavouritesConfig(favouritesSubConfig, sessionManager)

        /**
         * Unlike the other functions this one is public. The adapter hands each reference and its
         * description to Leaks.
         */
        fun providePropertyLandingLeakListener(leaks: Leaks): PropertyLandingLeakListener =
            object : PropertyLandingLeakListener {
                override fun watchRef(ref: Any?, description: String) {
                    leaks.watchRef(ref, description)
                }
            }

        /**
         * Takes no inputs and returns a new instance on each call.
         */
        internal fun providesPropertyMappingUtils() = PropertyMappingUtils()
    }
}
