/*
 * Adapts one ConfigMetadata, fixed at construction, into a function that takes a KProperty.
 */
package nz.co.fenrevel.property.soldsearch.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Returns the same metadata for any property.
 */
class `PropertySoldSearchSubConfig$special$$inlined$config$default$4`(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The argument is never read, so each call returns the instance the constructor was given.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
