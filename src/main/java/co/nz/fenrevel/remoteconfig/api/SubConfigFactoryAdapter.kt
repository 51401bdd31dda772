package co.nz.fenrevel.remoteconfig.api

import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * A SubConfigFactory made from a feature's own sub-config provider, which builds its sub-config
 * on any registry.
 */
class SubConfigFactoryAdapter(
    private val provider: (ConfigRegistry) -> FenreVelSubConfig
) : SubConfigFactory {

    override fun create(configRegistry: RemoteAppConfig): FenreVelSubConfig = provider(configRegistry)
}
