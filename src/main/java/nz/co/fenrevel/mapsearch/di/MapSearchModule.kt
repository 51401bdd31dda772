package nz.co.fenrevel.mapsearch.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi
import nz.co.fenrevel.mapsearch.config.MapSearchSubConfig

/**
 * Supplies the map search's remote config.
 */
@Instrumented
class MapSearchModule {

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    fun provideMapSearchSubConfig(config: RemoteConfig): FenreVelSubConfig =
        requireNotNull(config.getSubConfig(MapSearchSubConfig::class))

    /**
     * The map layout's view provider the search results screen holds; the interface declares no
     * members, so nothing is read from it yet.
     */
    fun provideMapLayoutViewProvider(): MapLayoutViewProviderApi = object : MapLayoutViewProviderApi {}
}
