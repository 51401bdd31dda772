package nz.co.fenrevel.property.soldsearch.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

// Returns the same metadata regardless of which property is being delegated.
class PropertySoldSearchSubConfigSpecial8(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every delegated property shares this one metadata
     * instance.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
