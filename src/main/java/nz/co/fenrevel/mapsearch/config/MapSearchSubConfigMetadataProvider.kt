/*
 * Wraps one fixed ConfigMetadata as the per-property function ConfigRegistrar accepts.
 */
package nz.co.fenrevel.mapsearch.config

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

internal class MapSearchSubConfigMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>) = metadata
}
