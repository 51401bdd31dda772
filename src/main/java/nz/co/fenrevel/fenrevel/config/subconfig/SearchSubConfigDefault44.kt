package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Supplies the same metadata for any SearchSubConfig property it is asked about.
 */
class SearchSubConfigDefault44(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The key is never read, so every property shares this one metadata instance.
     */
    override fun invoke(key: KProperty<*>): ConfigMetadata = metadata
}
