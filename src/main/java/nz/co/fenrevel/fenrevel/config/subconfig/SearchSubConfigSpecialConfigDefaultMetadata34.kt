package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Returns the same metadata for every property.
 */
class SearchSubConfigSpecialConfigDefaultMetadata34(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property is ignored, so every property gets this one metadata instance.
     */
    override fun invoke(property: KProperty<*>) = metadata
}
