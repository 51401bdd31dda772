/*
 * Wraps one fixed ConfigMetadata as a function value, usable wherever a (KProperty<*>) ->
 * ConfigMetadata lambda is expected.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

/**
 * Returns the [ConfigMetadata] for the given property: [KProperty]
 */
@Instrumented
class ShippingTransparencySubConfigMetadataProvider38(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {

    /**
     * The property argument is ignored, so every property receives the same metadata instance.
     */
    override operator fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
