/*
 * Carries the restart, experimental-feature and display metadata for one config entry, and derives
 * the entry's group from the supplied registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * The constructor values are exposed directly through the three interfaces, while the registry is
 * used only to compute group.
 */
@Instrumented
public class MotorsSubConfigSpecialConfigDefault3(
  public override val requiresRestart: Boolean,
  public override val isExperimentalFeature: Boolean,
  public override val title: String,
  public override val description: String,
  registry: ConfigRegistry,
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
  /**
   * Fixed at construction, so group does not follow later registry changes; a null qualifiedGroup
   * falls back to an empty string.
   */
  public override val group: String = registry.qualifiedGroup ?: ""
}
