/*
 * Base type for sub configs that attach to a parent ConfigRegistry.
 */
package co.nz.fenrevel.remoteconfig.api

import nz.co.fenrevel.konfigure.SubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry

abstract class FenreVelSubConfig(parent: ConfigRegistry) : SubConfig(parent)
