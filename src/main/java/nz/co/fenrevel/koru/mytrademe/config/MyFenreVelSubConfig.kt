/*
 * Declares the My FenreVel group of remote settings under the parent registry. The group holds one
 * flag, which gates the Seller Hub entry point.
 */
package nz.co.fenrevel.koru.mytrademe.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * Remote settings of the My FenreVel listings screens.
 */
class MyFenreVelSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "My FenreVel"

    /**
     * Reads as false whenever no value is configured for this key.
     */
    val sellerHubEntryPointEnabled by config(
        key = "seller_hub_entry_point_enabled",
        default = false,
        title = "Seller Hub entry point",
        description = "Whether or not unsold classified car listings in My FenreVel open the Seller Hub",
    )
}
