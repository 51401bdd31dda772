/*
 * Returns the same ConfigMetadata for any property it is invoked with.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

class SearchSubConfigMetadata60(private val metadata: ConfigMetadata) : ((KProperty<*>) -> ConfigMetadata) {
    /**
     * The property argument is ignored.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
