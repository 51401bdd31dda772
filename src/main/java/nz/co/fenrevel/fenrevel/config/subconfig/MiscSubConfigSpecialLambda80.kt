/*
 * Supplies one ConfigMetadata, fixed at construction, through the function type (KProperty<*>) ->
 * ConfigMetadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class MiscSubConfigSpecialLambda80(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument is ignored, so every call returns the same metadata instance.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
