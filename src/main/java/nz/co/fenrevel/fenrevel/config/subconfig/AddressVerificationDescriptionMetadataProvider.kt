/*
 * Supplies one fixed ConfigMetadata for any property passed in, ignoring which property it is.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

class AddressVerificationDescriptionMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(prop: KProperty<*>): ConfigMetadata = metadata
}
