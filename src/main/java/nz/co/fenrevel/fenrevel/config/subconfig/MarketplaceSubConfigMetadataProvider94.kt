/*
 * A function object mapping any Kotlin property to the single ConfigMetadata given at
 * construction; the property argument is ignored.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class MarketplaceSubConfigMetadataProvider94(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>) = metadata
}
