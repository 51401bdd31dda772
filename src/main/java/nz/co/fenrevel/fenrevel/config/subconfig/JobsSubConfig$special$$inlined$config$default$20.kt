/*
 * Returns a stored ConfigMetadata from a function shaped as a lookup by property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$20`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * No use is made of the argument; the constructor's metadata is always returned.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
