/*
 * Exposes one stored metadata object through the property-to-metadata function shape. The same
 * object is returned for any property.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class TangerineCampaignShowPromptDialogMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
