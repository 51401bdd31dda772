/*
 * Builds the ExternalNavigationProvider used by the motors home screen. Its one factory method
 * passes its five dependencies unchanged into a new MotorsHomeNavigationProvider.
 */
package nz.co.fenrevel.fenrevel.integration.motors

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

@Instrumented
class MotorsHomePageIntegrationModule {

    /**
     * Each call returns a new provider built from the given RemoteConfig, Analytics,
     * SessionManager, SellItemNavigationManager and search navigator. Nothing is cached or shared
     * between calls here.
     */
    fun providesMotorsHomeNavigation(
        appConfig: RemoteConfig,
        analytics: Analytics,
        sessionManager: SessionManager,
        sellItemNavigationManager: SellItemNavigationManager,
        bottomNavigation: StandardSearchContainerNavigation
    ): ExternalNavigationProvider {
        return MotorsHomeNavigationProvider(
            appConfig = appConfig,
            analytics = analytics,
            sessionManager = sessionManager,
            sellItemNavigationManager = sellItemNavigationManager,
            bottomNavigation = bottomNavigation
        )
    }
}
