/*
 * Makes a fixed ConfigMetadata available through a function taking a property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$24`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The argument is ignored, so each call yields the same metadata object.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
