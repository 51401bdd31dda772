/*
 * Wraps a fixed ConfigMetadata as a function of a property, for callers that expect a per-property
 * lookup.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$10`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The property argument is ignored, so every property gets this same instance.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
