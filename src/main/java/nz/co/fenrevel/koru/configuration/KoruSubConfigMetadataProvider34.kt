/*
 * Acts as a (KProperty<*>) -> ConfigMetadata function that ignores the property it receives and
 * returns the constructor's metadata on every call.
 */
package nz.co.fenrevel.koru.configuration

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class KoruSubConfigMetadataProvider34(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>) = metadata
}
