/*
 * Acts as a property-to-metadata function that always yields its constructor's metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class MarketplaceSubConfigProvider62(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * The argument plays no part, so each call returns the same object.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
