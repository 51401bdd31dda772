/*
 * Returns the same stored metadata whenever it is invoked, whichever property it is asked about.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

internal class NotificationsMetadataProvider2(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
