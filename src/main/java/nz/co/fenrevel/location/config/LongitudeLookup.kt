/*
 * Wraps one fixed ConfigMetadata as a lookup function that ignores the property and always returns
 * that metadata.
 */
package nz.co.fenrevel.location.config

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

class LookupLookup(
        private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
