/*
 * Holds display, restart and experimental-feature metadata for one setting, copying the
 * constructor values and deriving the group from the registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class MotorsSubConfigSpecialInlinedConfigDefault5(
  override val requiresRestart: Boolean,
  override val isExperimentalFeature: Boolean,
  override val title: String,
  override val description: String,
  registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
  
  /**
   * Fixed at construction time; if the registry's qualified group is null, the group is empty.
   */
  override val group: String = registry.qualifiedGroup ?: ""
}
