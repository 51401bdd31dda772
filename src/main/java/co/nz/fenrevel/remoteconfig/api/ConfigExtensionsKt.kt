@file:JvmName("ConfigExtensionsKt")

package co.nz.fenrevel.remoteconfig.api

import co.nz.fenrevel.remoteconfig.api.metadata.ExperimentMetadata
import co.nz.fenrevel.remoteconfig.api.metadata.ExpiryDate
import co.nz.fenrevel.remoteconfig.api.metadata.FeatureFlagMetadata

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

/**
 * Registers a Boolean feature flag whose metadata carries its title, group, restart need and
 * expiry. cleanupTicket is held only privately on the metadata object.
 */
fun ConfigRegistry.featureFlag(
    key: String,
    defaultValue: Boolean = false,
    title: String,
    description: String,
    requiresRestart: Boolean = false,
    cleanupTicket: String,
    expiryDate: ExpiryDate
): ConfigRegistrar<Boolean> {
    // Built once and handed out by the provider for every lookup
    val metadata = object : FeatureFlagMetadata, RestartMetadata {
        override val requiresRestart: Boolean = requiresRestart

        // Falls back to "Feature Flag" when the registry has no qualified group, so flags still
        // land in a group.
        override val group: String = this@featureFlag.qualifiedGroup
            ?: "Feature Flag"

        override val title: String = title

        override val description: String = description

        private val cleanupTicket: String = cleanupTicket

        override val expiryDate: ExpiryDate = expiryDate

        // Read once at registration, so this value does not change later in the same process even
        // if the date passes.
        override val isExpired: Boolean = expiryDate.isExpired()

        override val formattedExpiryDate: String
            get() = super.formattedExpiryDate
    }
    // The provider returns the same metadata instance on every call.
    return ConfigRegistrar(
        key = key,
        defaultValue = defaultValue,
        metadata = { metadata },
        valueClass = Boolean::class
    )
}

/**
 * Define a Kill Switch ConfigRegistrar.
 *
 * @param key -> The remote config key.
 * @param title -> The title of the kill switch.
 * @param description -> The description of what this kill switch does.
 * @param defaultValue -> The default value of this kill switch. Either on or off.
 * @param requiresRestart -> Whether a change to this kill switch requires a restart.
 * @return A [ConfigRegistrar] for the provided kill switch.
 */
fun ConfigRegistry.killSwitch(
    key: String,
    defaultValue: Boolean,
    title: String,
    description: String,
    requiresRestart: Boolean
): ConfigRegistrar<Boolean> {
    val metadata = object : DisplayMetadata, RestartMetadata {
        override val requiresRestart: Boolean = requiresRestart

        // Falls back to "Kill Switch" when the registry has no qualified group.
        override val group: String = this@killSwitch.qualifiedGroup
            ?: "Kill Switch"

        override val title: String = title

        override val description: String = description
    }
    return ConfigRegistrar(
        key = key,
        defaultValue = defaultValue,
        metadata = { metadata },
        valueClass = Boolean::class
    )
}

/**
 * Define a feature setting ConfigRegistrar, listed in the registry's qualified group.
 *
 * @param key -> The remote config key.
 * @param defaultValue -> The value used until a remote or local value is set.
 * @param requiresRestart -> Whether a change to this setting requires a restart.
 * @param title -> The title of the setting.
 * @param description -> The description of what this setting does.
 * @return A [ConfigRegistrar] for the provided setting.
 */
inline fun <reified T : Any> ConfigRegistry.featureConfig(
    key: String,
    defaultValue: T,
    requiresRestart: Boolean = false,
    title: String,
    description: String
): ConfigRegistrar<T> = config(
    key = key,
    default = defaultValue,
    title = title,
    description = description,
    requiresRestart = requiresRestart
)

/**
 * Define a rollout ConfigRegistrar: a member id range (e.g. "0-499") that expires like an
 * experiment, so the config screen shows it with its expiry.
 */
fun ConfigRegistry.rolloutMemberIdRangeConfig(
    key: String,
    defaultValue: String,
    title: String,
    description: String,
    expiryDate: ExpiryDate,
    cleanupTicket: String,
    requiresRestart: Boolean = false
): ConfigRegistrar<String> {
    val metadata = object : ExperimentMetadata, RestartMetadata {
        override val requiresRestart: Boolean = requiresRestart

        override val group: String = this@rolloutMemberIdRangeConfig.qualifiedGroup.orEmpty()

        override val title: String = title

        override val description: String = description

        private val cleanupTicket: String = cleanupTicket

        override val expiryDate: ExpiryDate = expiryDate

        override val isExpired: Boolean = expiryDate.isExpired()
    }
    return ConfigRegistrar(
        key = key,
        defaultValue = defaultValue,
        metadata = { metadata },
        valueClass = String::class
    )
}
