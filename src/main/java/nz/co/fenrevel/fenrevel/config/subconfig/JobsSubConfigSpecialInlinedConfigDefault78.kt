/*
 * Maps any property to the single ConfigMetadata instance it was constructed with.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
public class JobsSubConfigSpecialInlinedConfigDefault78(
  private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {
  /**
   * The property argument is unused, so every call returns the same object.
   */
  override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
