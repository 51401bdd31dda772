/*
 * Dagger module that supplies the homeowner feature's navigator, built from remote config and the
 * standard search container navigation.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomeowner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di.NavigationProvider

@Module
class PropertyHomeownerModule {

    @Provides
    fun providePropertyHomeownerNavigator(
        config: RemoteConfig,
        standardSearchContainerNavigation: StandardSearchContainerNavigation
    ): PropertyHomeownerNavigator {
        // Each injection creates a new NavigationProvider and HomeownerNavigator, and both
        // dependencies reach the navigator only through that provider.
        return HomeownerNavigator(NavigationProvider(config, standardSearchContainerNavigation))
    }
}
