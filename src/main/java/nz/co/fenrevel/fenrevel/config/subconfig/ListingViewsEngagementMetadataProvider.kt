/*
 * Turns one fixed metadata object into a property-to-metadata function whose result does not
 * depend on the property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class ListingViewsEngagementMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {

    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
