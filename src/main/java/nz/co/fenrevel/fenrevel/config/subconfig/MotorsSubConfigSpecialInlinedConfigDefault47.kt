/*
 * Hands back one constructor-supplied metadata object for any property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

class MotorsSubConfigSpecialInlinedConfigDefault47(
  private val metadata: ConfigMetadata 
) : Function1<KProperty<*>, ConfigMetadata> {
  /**
   * The property argument plays no part; the result is always that object.
   */
  override fun invoke(it: KProperty<*>): ConfigMetadata {
    return metadata
  }
}
