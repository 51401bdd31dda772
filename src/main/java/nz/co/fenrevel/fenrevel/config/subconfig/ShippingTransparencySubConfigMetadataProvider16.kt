/*
 * Acts as a function from a property to one fixed ConfigMetadata. The property is ignored, and the
 * stored instance is always returned.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `ShippingTransparencySubConfig$special$$inlined$config$default$16`(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {

    override operator fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
