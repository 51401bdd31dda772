package nz.co.fenrevel.deeplink.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import nz.co.fenrevel.deeplink.config.DeeplinkAnalyticsSubConfig

/**
 * Registers the deep link analytics sub-config with the app config and hands it out.
 */
@Module
object DeeplinkModule {

    @Provides
    @IntoSet
    @JvmName("provideDeeplinkAnalyticsSubConfigFactory\$deeplink_release")
    internal fun provideDeeplinkAnalyticsSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::DeeplinkAnalyticsSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    @IntoSet
    @JvmName("subConfigs\$deeplink_release")
    internal fun subConfigs(config: RemoteConfig): FenreVelSubConfig =
        requireNotNull(config.getSubConfig(DeeplinkAnalyticsSubConfig::class))
}
