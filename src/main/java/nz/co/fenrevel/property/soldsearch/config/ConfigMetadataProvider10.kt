/*
 * A property-to-metadata function that ignores the property and returns the same stored metadata
 * every time.
 */
package nz.co.fenrevel.property.soldsearch.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class ConfigMetadataProvider10(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
