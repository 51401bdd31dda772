package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Returns the same metadata for whichever property it is asked about.
 */
class JobsSubConfigSpecialInlinedConfigDefault36(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every property delegated through this function reports
     * one shared metadata object.
     */
    override fun invoke(property: KProperty<*>) = metadata
}
