/*
 * Builds the objects the sold-search feature needs from app-level services: an API environment, an
 * analytics bridge, a photo viewer and a navigation provider. Each method creates a new instance
 * on every call and the module holds no state, so any sharing or scoping is up to the caller.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class PropertySoldSearchModule {
    /**
     * The server URL is the wrapper's environment URL at the moment this is called.
     */
    internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper) =
        PropertySoldSearchApiEnvironment(
            serverEnvironmentUrl = wrapper.environment.url
        )

    internal fun provideAnalytics(analytics: Analytics): SoldSearchAnalyticsProvider =
        SoldSearchAnalyticsLogger(analytics)

    internal fun providesPhotoViewer(): PhotoViewer = FullscreenPhotoViewer()

    /**
     * RemoteConfig is passed through unread; NavigationProvider consults it only when first
     * needed.
     */
    internal fun provideNavigation(
        appConfig: RemoteConfig,
        standardSearchContainerNavigation: StandardSearchContainerNavigation,
    ): PropertySoldNavigationProvider =
        NavigationProvider(appConfig, standardSearchContainerNavigation)
}
