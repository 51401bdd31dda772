/*
 * A function object that returns one fixed ConfigMetadata for any property it is given.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

class MarketplaceSubConfigMetadataLambda54(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every call returns the same instance.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return this.metadata
    }
}
