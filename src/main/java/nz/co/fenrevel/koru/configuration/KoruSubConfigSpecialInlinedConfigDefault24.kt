package nz.co.fenrevel.koru.configuration

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

// Returns the same metadata for any property.
@Instrumented
public class KoruSubConfigSpecialInlinedConfigDefault24(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata by { metadata }
