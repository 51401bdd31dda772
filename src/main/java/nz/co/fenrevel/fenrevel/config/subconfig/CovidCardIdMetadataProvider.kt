/*
 * Exposes one prebuilt metadata object as the lookup function ConfigRegistrar takes for
 * covidCardID.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class CovidCardIdMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property, so repeated calls share one metadata instance.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
