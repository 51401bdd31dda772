/*
 * Binds the about feature's config, listener and leak listener interfaces to app implementations
 * built from RemoteConfig or Leaks. None of the provider methods has a scope annotation, so Dagger
 * calls the method and builds a new object for each injection.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.about.api.AboutConfig
import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.fenrevel.feature.about.FenreVelAboutConfig
import nz.co.fenrevel.fenrevel.feature.about.FenreVelAboutLeakListener
import nz.co.fenrevel.fenrevel.feature.about.FenreVelAboutListener

@Module
class AboutFeatureModule {

    @Provides
    fun provideFenreVelAboutConfig(config: RemoteConfig): AboutConfig = FenreVelAboutConfig(config)

    @Provides
    fun provideFenreVelAboutListener(remoteConfig: RemoteConfig): AboutListener {
        return FenreVelAboutListener(remoteConfig)
    }

    @Provides
    fun provideFenreVelAccountLeakListener(leaks: Leaks): AboutLeakListener {
        return FenreVelAboutLeakListener(leaks)
    }
}
