/*
 * Presents a fixed ConfigMetadata as a function from property to metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class `MotorsSubConfig$special$$inlined$config$default$61`(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * No lookup by property happens here: every call returns the stored metadata.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
