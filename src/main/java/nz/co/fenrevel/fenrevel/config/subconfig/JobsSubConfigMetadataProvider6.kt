/*
 * Acts as a function from a property to config metadata. It hands back the one metadata object it
 * was built with.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
internal class JobsSubConfigMetadataProvider6(
  private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
  /**
   * Ignores the property, so every property gets the same instance.
   */
  override fun invoke(it: KProperty<*>): ConfigMetadata {
    return metadata
  }
}
