/*
 * Wraps one fixed ConfigMetadata as a function of a property and returns it for any property
 * passed in.
 */
package nz.co.fenrevel.fenrevel.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class ConfigKtConfigInlinedConfigDefault1(private val metadata: ConfigMetadata) :
  (KProperty<*>) -> ConfigMetadata {
  override fun invoke(it: KProperty<*>) = metadata
}
