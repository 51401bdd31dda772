/*
 * Adapts a single ConfigMetadata into a lookup keyed by property that always answers with that
 * metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$16`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The KProperty is unused, so the result does not depend on it.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
