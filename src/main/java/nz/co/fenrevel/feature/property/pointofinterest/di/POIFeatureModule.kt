/*
 * Dagger bindings for the points-of-interest feature: a SubConfigFactory that builds POISubConfig,
 * the POISubConfig taken from RemoteConfig, a resource provider over the Android context, and
 * navigator and composable provider instances.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.TravelTimeResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.view.POIComposableProviderImpl
import nz.co.fenrevel.feature.property.pointofinterest.view.POINavigatorImpl

/**
 * The points-of-interest bindings other features use: its sub config, resources and navigator.
 */
@Module
object POIFeatureModule {

    /**
     * Passes POISubConfig's constructor as a reference; the factory supplies the ConfigRegistry
     * parent when it builds the sub config.
     */
    @Provides
    fun providePOISubConfigFactory(): SubConfigFactory = SubConfigFactory(::POISubConfig)

    /**
     * A missing sub config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun providePOISubConfig(config: RemoteConfig): POISubConfig =
        requireNotNull(config.getSubConfig(POISubConfig::class))

    /**
     * Which Context the graph binds decides the resources, and so the configuration, that the
     * strings resolve against.
     */
    @Provides
    fun providePOIResourceProvider(context: Context): POIResourceProvider = TravelTimeResourceProvider(context)

    /**
     * Unscoped here, so each provision builds a new POINavigatorImpl.
     */
    @Provides
    fun providePoiNavigator(): POINavigator = POINavigatorImpl()

    /**
     * Also unscoped, so each provision returns a new instance.
     */
    @Provides
    fun providePOIComposableProvider(): POIComposableProvider = POIComposableProviderImpl()
}
