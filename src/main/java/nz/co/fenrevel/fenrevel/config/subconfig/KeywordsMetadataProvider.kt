/*
 * Wraps one fixed metadata object in the function shape a property delegate takes, returning that
 * same object for every property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class KeywordsMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {

    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
