/*
 * Exposes a fixed ConfigMetadata as a function that takes a property and returns metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$18`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * Whatever property comes in, the metadata passed to the constructor is returned.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
