/*
 * Returns one stored ConfigMetadata for whatever property it is invoked with, sharing that
 * instance across properties.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class AdsSubConfigMetadataProvider26(
    private val metadata: ConfigMetadata
) : ((KProperty<*>) -> ConfigMetadata) {

    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
