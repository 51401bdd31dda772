/*
 * Presents one ConfigMetadata as a function of a Kotlin property for the image_search_enabled
 * registration.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class SearchByImageProvider(private val metadata: ConfigMetadata) : Function1<KProperty<*>, ConfigMetadata> {
    /**
     * The property is ignored, so every call returns the same instance.
     */
    override fun invoke(property: KProperty<*>) = metadata
}
