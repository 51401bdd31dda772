/*
 * Wraps one fixed ConfigMetadata as a function of a property, so it can be given to
 * ConfigRegistrar as a metadata source.
 */
package nz.co.fenrevel.jobs.home.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class SavedSearchFirstGroupMetadataProvider(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property and returns the same metadata on every call.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
