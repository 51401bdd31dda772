/*
 * Ignores the property it is called with and always returns the one metadata object captured at
 * construction.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class ApiKeyMetadataProvider(private val metadata: ConfigMetadata) : Function1<KProperty<*>, ConfigMetadata> by
    { metadata }
