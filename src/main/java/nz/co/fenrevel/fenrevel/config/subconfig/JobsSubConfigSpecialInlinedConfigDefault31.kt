package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * Metadata for a config item; the group falls back to an empty string when the registry has none.
 */
class JobsSubConfigSpecialInlinedConfigDefault31(
	override val requiresRestart: Boolean,
	override val isExperimentalFeature: Boolean,
	override val title: String,
	override val description: String,
	registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
	/**
	 * Resolved once at construction, so later registry changes do not alter the group; a missing
	 * group becomes an empty string, never null.
	 */
	override val group: String = registry.qualifiedGroup ?: ""
}
