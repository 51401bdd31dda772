package nz.co.fenrevel.platform.growthbook

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The remote config group of GrowthBook, under which its feature configs are registered.
 */
class GrowthBookSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "GrowthBook"
}
