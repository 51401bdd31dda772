/*
 * Gives every property the one ConfigMetadata supplied at construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class MarketplaceSubConfigSpecialConfigDefault4(
    private val metadata: ConfigMetadata
) : Function1<KProperty<*>, ConfigMetadata> {
    /**
     * Ignores the property and returns the stored metadata on each call.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
