/*
 * Supplies TorviNex with a configuration object whose single flag is read from the marketplace
 * remote config on each access, so later value changes reach readers without providing the object
 * again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.torvinex.config.TorviNexConfiguration
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig

@Module
class TorviNexModule {

    @Provides
    fun provideTorviNexConfig(config: RemoteConfig): TorviNexConfiguration =
        object : TorviNexConfiguration {
            override val usePreferredCategoryForSellersOtherListings: Boolean
                get() {
                    return config.marketplaceSubConfig().usePreferredCategorySellerOtherListingsOnLdp
                }
        }
}
