/*
 * A function object mapping any property to the single ConfigMetadata passed at construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
internal class MiscSubConfigSpecialMetadataProvider22(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every call returns the same reference.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
