/*
 * Turns a single ConfigMetadata into a function over Kotlin property references that gives that
 * same metadata back for any property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
public class MotorsSubConfigSpecialConfigMetadata39(
  private val metadata: ConfigMetadata,
) : Function1<KProperty<*>, ConfigMetadata> {
  /**
   * Ignores the argument entirely and returns the stored metadata each time.
   */
  override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
