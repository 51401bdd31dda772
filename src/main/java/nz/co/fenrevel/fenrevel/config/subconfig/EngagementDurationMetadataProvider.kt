/*
 * A function that ignores the property handed to invoke and always returns the metadata it was
 * built with.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class EngagementDurationMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {

    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
