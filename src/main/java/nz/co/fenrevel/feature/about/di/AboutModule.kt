/*
 * Supplies the about feature's sub-config factory, its resolved sub config and its navigator. Each
 * provider builds a fresh object on every call.
 */
package nz.co.fenrevel.feature.about.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.about.FenreVelAboutNavigator
import nz.co.fenrevel.feature.about.api.AboutNavigator
import nz.co.fenrevel.feature.about.config.AboutSubConfig

@Instrumented
class AboutModule {

    /**
     * Each call returns a new factory, which wraps whatever argument it receives in a new
     * AboutSubConfig.
     */
    fun provideAboutSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory { AboutSubConfig(it) }
    }

    /**
     * The about sub config off the remote config; a missing one fails at provision time.
     */
    fun provideAboutSubConfig(config: RemoteConfig): FenreVelSubConfig {
        // requireNotNull throws IllegalArgumentException when getSubConfig returns null.
        return requireNotNull(config.getSubConfig(AboutSubConfig::class))
    }

    /**
     * Returns a new navigator on every call; nothing here caches it.
     */
    fun provideAboutNavigator(): AboutNavigator {
        return FenreVelAboutNavigator()
    }
}
