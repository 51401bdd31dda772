/*
 * Hands the same ConfigMetadata to whatever property it is asked about, as a function from
 * KProperty to metadata; the property itself is ignored.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class PropertySrpImageScrollEnabledMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(prop: KProperty<*>): ConfigMetadata = metadata
}
