/*
 * Binds three Discover home-feed types to their default classes: DiscoverItemsFactory,
 * LocalSearchViewModel and DiscoverAdLoader. Each @Provides function builds a new object straight
 * from its parameters. None has a scope annotation, so Dagger calls each one on every request.
 * Three inputs of the items factory are wrapped in dagger.Lazy, so building the items factory does
 * not by itself force those three to be created.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Lazy
import dagger.Module
import dagger.Provides

import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.fenrevel.feature.home.discover.DefaultDiscoverItemsFactory
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverItemsFactory
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DefaultDiscoverAdLoader
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdLoader
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModelDelegate
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

/**
 * The bindings of the Discover home feed, added to the root graph through
 * [nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent.plus]; none needs the module
 * instance, so they are static.
 */
@Module
class HomeFeedModule {

    companion object {

        /**
         * AppPreferences, BetaRepository and SearchAppPreferences arrive as Lazy, while
         * RemoteConfig, Context and FingerprintHelper are resolved before this runs. The arguments
         * go to DefaultDiscoverItemsFactory in parameter order.
         */
        @JvmStatic
        @Provides
        fun provideDiscoverItemsFactory(
            appPreferences: Lazy<AppPreferences>,
            appConfig: RemoteConfig,
            context: Context,
            betaRepository: Lazy<BetaRepository>,
            searchAppPreferences: Lazy<SearchAppPreferences>,
            fingerprintHelper: FingerprintHelper
        ): DiscoverItemsFactory = DefaultDiscoverItemsFactory(
            appPreferences,
            appConfig,
            context,
            betaRepository,
            searchAppPreferences,
            fingerprintHelper
        )

        /**
         * The delegate's constructor takes its arguments in a different order from these
         * parameters. The wrapper and searchPreferences come before locationManager and
         * permissionsManager, so any change must follow the constructor's order.
         */
        @JvmStatic
        @Provides
        fun provideLocalSearchViewModel(
            appConfig: RemoteConfig,
            appPreferences: AppPreferences,
            locationManager: LocationManager,
            wrapper: FenreVelWrapper,
            permissionsManager: LocalSearchPermissionManager,
            searchPreferences: SearchAppPreferences
        ): LocalSearchViewModel = LocalSearchViewModelDelegate(
            appConfig,
            appPreferences,
            wrapper,
            searchPreferences,
            locationManager,
            permissionsManager
        )

        /**
         * The AdsSubConfig is read from RemoteConfig each time the loader is provided. If
         * getSubConfig returns null, checkNotNull throws an IllegalStateException and no loader is
         * built. The adRequestFactory goes first in the constructor call, the reverse of the
         * parameter order.
         */
        @JvmStatic
        @Provides
        fun provideDiscoverAdLoader(
            appConfig: RemoteConfig,
            adRequestFactory: AdRequestFactory
        ): DiscoverAdLoader = DefaultDiscoverAdLoader(
            adRequestFactory,
            checkNotNull(appConfig.getSubConfig(AdsSubConfig::class))
        )
    }
}
