/*
 * Holds the display, restart and experimental-flag metadata for one config entry, and takes its
 * group from the registry.
 */
package nz.co.fenrevel.fenrevel.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup
import nz.co.fenrevel.fenrevel.config.metadata.ExperimentalFeatureMetadata
import nz.co.fenrevel.fenrevel.config.metadata.RestartMetadata

class ConfigKtConfig1(
  override val requiresRestart: Boolean,
  override val isExperimentalFeature: Boolean,
  override val title: String,
  override val description: String,
  registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

  /**
   * A null qualified group is stored as an empty string, so group is never null.
   */
  override val group: String = registry.qualifiedGroup ?: ""
}
