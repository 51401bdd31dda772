/*
 * Wraps one ConfigMetadata as a one-argument function that maps a Kotlin property to that
 * metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

class AdsSubConfigSpecialConfigLambda42(
  private val metadata: ConfigMetadata
) : Lambda<ConfigMetadata>(1), (KProperty<*>) -> ConfigMetadata {
  /**
   * The property argument is ignored, so every call returns the instance captured at construction.
   */
  override fun invoke(it: KProperty<*>): ConfigMetadata {
    return metadata
  }
}
