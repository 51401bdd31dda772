/*
 * Declares one boolean remote config flag, registered under the caller-supplied group of the
 * parent registry.
 */
package nz.co.fenrevel.common.registration

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class RegistrationSubConfig(parent: ConfigRegistry, override val group: String) : FenreVelSubConfig(parent) {

    /**
     * ConfigRegistrar gets the key, false, a lambda that builds display metadata from this
     * property, and the Boolean class.
     */
    val isBasicAccountEnabledForJobs: Boolean by ConfigRegistrar(
        "basic_sign_up_enabled_jobs",
        false,
        { property: KProperty<*> ->
            DisplayMetadata.from(
                property,
                this,
                "Registration sub config",
                "Basic Sign up Enabled for jobs",
                "When enabled Basic sign up pops up instead of old registration screens"
            )
        },
        Boolean::class
    )
}
