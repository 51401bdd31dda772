/*
 * Adapts a fixed ConfigMetadata into a function from property to metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `MarketplaceSubConfig$special$$inlined$config$default$78`(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores property; every call returns the same stored instance, never a copy.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
