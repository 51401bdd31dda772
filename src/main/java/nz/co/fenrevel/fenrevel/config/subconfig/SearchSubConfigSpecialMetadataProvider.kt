/*
 * Returns the metadata passed to its constructor for whatever property it is invoked with,
 * ignoring that property entirely.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

public class SearchSubConfigSpecialMetadataProvider constructor(
    private val `metadata`: ConfigMetadata,
) : Function1<KProperty<*>, ConfigMetadata> {
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
