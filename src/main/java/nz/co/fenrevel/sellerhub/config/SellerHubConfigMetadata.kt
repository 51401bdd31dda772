/*
 * Describes one setting: whether it needs a restart, whether it is experimental, and its title and
 * description, with the group name taken from the owning registry.
 */
package nz.co.fenrevel.sellerhub.config

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

internal class SellerHubConfigMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
    /**
     * The group is read once, when the object is built; a missing qualified group becomes an empty
     * string.
     */
    override val group: String = registry.qualifiedGroup.orEmpty()
}
