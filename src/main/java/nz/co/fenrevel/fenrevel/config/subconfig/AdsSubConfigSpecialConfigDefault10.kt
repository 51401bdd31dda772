/*
 * Wraps a single ConfigMetadata as a one-argument function from a Kotlin property to that
 * metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class AdsSubConfigSpecialConfigDefault10(
  private val metadata: ConfigMetadata
) : Lambda<ConfigMetadata>(1), (KProperty<*>) -> ConfigMetadata {
  /**
   * The property is ignored, so every call returns the same stored instance.
   */
  public override operator fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
