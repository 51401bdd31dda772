/*
 * Adapts a fixed metadata object to the per-property function form that ConfigRegistrar takes.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

internal class KoruSubConfigMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every call returns the same metadata instance.
     */
    override fun invoke(property: KProperty<*>) = metadata
}
