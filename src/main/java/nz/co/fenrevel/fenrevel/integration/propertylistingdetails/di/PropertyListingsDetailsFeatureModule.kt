/*
 * Provides the listing details navigation by creating a new NavigationProvider, backed by the
 * given remote config, on each call.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider

class PropertyListingsDetailsFeatureModule {

    internal fun provideNavigation(
        appConfig: RemoteConfig
    ): PropertyListingDetailsNavigationProvider = NavigationProvider(appConfig)
}
