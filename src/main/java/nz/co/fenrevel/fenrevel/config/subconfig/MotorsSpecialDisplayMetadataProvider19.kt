/*
 * Acts as a function from a Kotlin property to its config metadata, built as display metadata from
 * the stored registry, group, title and description.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class MotorsSpecialDisplayMetadataProvider19(
    private val registry: ConfigRegistry,
    private val group: String,
    private val title: String,
    private val description: String
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Each call passes the given property plus the same four stored values to DisplayMetadata.from
     * and returns what it builds.
     */
    override fun invoke(property: KProperty<*>) = DisplayMetadata.from(
        property,
        registry,
        group,
        title,
        description
    )
}
