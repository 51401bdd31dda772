/*
 * Hands back one fixed metadata object for any property it is asked about, letting a
 * ConfigRegistrar take constant metadata as a function.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class CrashFlagMetadataLookup(private val metadata: ConfigMetadata) : Function1<KProperty<*>, ConfigMetadata> {
    /**
     * The property argument is ignored.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
