/*
 * Supplies one fixed ConfigMetadata for whatever property asks for it.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class MiscSubConfigProvider4(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property is ignored; each call returns the instance given to the constructor.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
