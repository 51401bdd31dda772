/*
 * Acts as a property-to-metadata function that returns the same metadata for every property.
 */
package nz.co.fenrevel.sellerhub.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

internal class ConstantMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {

    /**
     * The property argument is ignored.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }

}
