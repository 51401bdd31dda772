/*
 * Serves one ConfigMetadata through a property-to-metadata function, regardless of the property
 * given.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$2`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The property is ignored, and the same instance comes back on every call.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
