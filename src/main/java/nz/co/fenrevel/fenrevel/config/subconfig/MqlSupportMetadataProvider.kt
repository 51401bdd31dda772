/*
 * Wraps one ConfigMetadata as a function of a property, so ConfigRegistrar receives that same
 * instance whichever property it passes.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class MqlSupportMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return this.metadata
    }
}
