/*
 * Wraps one ConfigMetadata as a function of a property, handing it back for any property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$22`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The KProperty argument plays no part in the result.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
