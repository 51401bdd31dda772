/*
 * Wraps one fixed metadata object as a function from property to metadata, in the form
 * ConfigRegistrar accepts.
 */
package nz.co.fenrevel.motorshome

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class MotorsHomeIamMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property and returns the metadata given at construction.
     */
    override fun invoke(prop: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
