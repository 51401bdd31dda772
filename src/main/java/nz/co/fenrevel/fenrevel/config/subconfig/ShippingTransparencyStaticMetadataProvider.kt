/*
 * Acts as a function from any property to the single ConfigMetadata given at construction,
 * whichever property is asked about.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

class ShippingTransparencyStaticMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>) = metadata
}
