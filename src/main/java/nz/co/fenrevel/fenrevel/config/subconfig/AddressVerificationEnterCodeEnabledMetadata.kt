/*
 * Holds the display, restart and experimental-feature metadata for the enter-code flag. Its group
 * is copied from the given registry's qualified group when the object is built.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class AddressVerificationEnterCodeEnabledMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : RestartMetadata,
    DisplayMetadata,
    ExperimentalFeatureMetadata {

    /**
     * Evaluated once in the constructor. A null qualified group falls back to an empty string, so
     * group is never null.
     */
    override val group: String = registry.qualifiedGroup ?: ""
}
