/*
 * Adds MakeOfferSubConfig, built on the remote config's app registry, into the multibound set of
 * FenreVelSubConfig instances, so it sits alongside the other sub-configs in that set.
 */
package nz.co.fenrevel.feature.koru.makeoffer.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import nz.co.fenrevel.feature.koru.makeoffer.config.MakeOfferSubConfig

@Suppress("UnneededPublic")
@Module
class MakeOfferModule {
    @Provides
    @IntoSet
    fun subConfigs(config: RemoteConfig): FenreVelSubConfig = MakeOfferSubConfig(config.appConfig)
}
