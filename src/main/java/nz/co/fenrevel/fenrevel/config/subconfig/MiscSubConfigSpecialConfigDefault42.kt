/*
 * Adapts one fixed ConfigMetadata into a function that takes a KProperty and returns it.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class MiscSubConfigSpecialConfigDefault42(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every call returns the same stored metadata object.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
