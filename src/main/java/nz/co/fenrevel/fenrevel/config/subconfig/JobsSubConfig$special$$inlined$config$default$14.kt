/*
 * Gives a constant ConfigMetadata in the form of a function from a property to metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `JobsSubConfig$special$$inlined$config$default$14`(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * The argument is not read; each call returns the same stored metadata.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
