/*
 * Works as a property-to-metadata function whose result never depends on the property: each call
 * returns the stored metadata.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

public class SearchSubConfigDefaultProvider16 constructor(
    private val `metadata`: ConfigMetadata,
) : Function1<KProperty<*>, ConfigMetadata> {
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
