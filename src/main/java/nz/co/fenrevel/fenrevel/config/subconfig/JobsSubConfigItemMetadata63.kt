/*
 * Wraps fixed restart, experimental, title and description values for one config item, so the same
 * instance can be passed wherever restart, display or experimental-feature metadata is expected.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
internal class JobsSubConfigItemMetadata63(
  override val requiresRestart: Boolean,
  override val isExperimentalFeature: Boolean,
  override val title: String,
  override val description: String,
  registry: ConfigRegistry
) : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {
  /**
   * Evaluated once when the object is built, and the registry itself is not stored. A null
   * qualified group falls back to an empty string.
   */
  override val group = registry.qualifiedGroup ?: ""
}
