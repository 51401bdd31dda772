/*
 * Acts as a property-to-metadata function that ignores the property and always returns the
 * metadata given at construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class MotorsSpecialMetadataProvider12(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>) = metadata
}
