/*
 * Supplies a SubConfigFactory built from the SellerHubSubConfig constructor and a lookup of that
 * sub-config from RemoteConfig.
 */
package nz.co.fenrevel.sellerhub.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig

abstract class SellerHubModule {

    companion object {

        fun provideSellerHubSubConfigFactory(): SubConfigFactory =
            SubConfigFactory(::SellerHubSubConfig)

        /**
         * Throws IllegalArgumentException when getSubConfig returns null for this class.
         */
        fun provideSellerHubSubConfig(remoteConfig: RemoteConfig): SellerHubSubConfig =
            requireNotNull(remoteConfig.getSubConfig(SellerHubSubConfig::class))
    }
}
