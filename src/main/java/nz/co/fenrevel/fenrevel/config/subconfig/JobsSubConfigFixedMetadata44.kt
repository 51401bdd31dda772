/*
 * Acts as a function that returns the one ConfigMetadata it was built with.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class JobsSubConfigFixedMetadata44(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Never looks at the property passed in.
     */
    override operator fun invoke(it: KProperty<*>) = metadata
}
