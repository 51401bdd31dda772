/*
 * Wraps one fixed ConfigMetadata as a function of KProperty, so it fits wherever a
 * property-to-metadata lookup is expected.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/** Generated class to satisfy metadata provider for property **/
@Instrumented
internal class MiscSubConfigMetadataProvider6(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property passed in and returns the same instance on every call.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
