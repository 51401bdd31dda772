package nz.co.fenrevel.beta

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Returns the metadata it was built with, whatever property asks.
 */
class SignUpDefault(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
