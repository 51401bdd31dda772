/*
 * Wraps one fixed ConfigMetadata as a function that returns it for any property passed in.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class LocalSearchSubConfigMetadataProvider(
    private val metadata: ConfigMetadata): (KProperty<*>) -> ConfigMetadata {

    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
