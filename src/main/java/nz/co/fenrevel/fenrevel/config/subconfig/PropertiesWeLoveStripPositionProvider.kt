/*
 * Presents one ConfigMetadata as a function of a Kotlin property for the
 * properties_we_love_position registration.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class PropertiesWeLoveStripPositionProvider(private val metadata: ConfigMetadata) : Function1<KProperty<*>, ConfigMetadata> {
    /**
     * The same instance is returned for any property passed in.
     */
    override fun invoke(property: KProperty<*>) = metadata
}
