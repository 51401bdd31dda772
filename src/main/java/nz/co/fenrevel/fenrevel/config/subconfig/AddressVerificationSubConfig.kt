/*
 * Declares four address verification settings as delegated properties of a sub config built on a
 * parent registry. Each property delegates to a ConfigRegistrar built from a key, a default value,
 * a metadata provider and the value's class, so its reads and writes go through that registrar.
 * Each provider wraps a metadata object built with the parent registry, so the metadata group
 * comes from the parent's qualified group, not from this class's group constant. Every setting is
 * marked as needing no restart and as not experimental. Two settings are text, the description
 * copy and a help link, and two are Boolean flags: request-letter defaults to false and enter-code
 * defaults to true.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class AddressVerificationSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Overrides the inherited group with the constant below, so every instance reports the same
     * group name.
     */
    override val group = GROUP_ADDRESS_VERIFICATION

    /**
     * Address Verification Description copy
     */
    var addressVerificationDescription: String by ConfigRegistrar(
        KEY_ADDRESS_VERIFICATION_DESCRIPTION,
        "Address Verified helps create a more trusted online marketplace.\n\nTraders who have verified their street address will be shown as Address Verified throughout Shopfront.\n\nEnter your address verification code below.\n\nRequesting a verification letter is currently unavailable.",
        AddressVerificationDescriptionMetadataProvider(
            AddressVerificationDescriptionMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Address verification description",
                description = "Body copy describing the benefit of address verification",
                parent,
            )
        ),
        String::class
    )

    /**
     * Address Verification text cta url
     */
    var addressVerificationLearnMoreUrl: String by ConfigRegistrar(
        KEY_ADDRESS_VERIFICATION_LEARN_MORE_URL,
        "https://help.shopfront.example/hc/en-us/articles/360007263271-Verifying-your-address",
        AddressVerificationLearnMoreUrlMetadataProvider(
            AddressVerificationLearnMoreUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Address verification URL",
                description = "The URL link for learning more about AV",
                parent
            )
        ),
        String::class
    )

    /**
     * Flag to show/hide the request letter entry point
     */
    var addressVerificationRequestVerificationEnabled: Boolean by ConfigRegistrar(
        KEY_ADDRESS_VERIFICATION_REQUEST_VERIFICATION_ENABLED,
        false,
        AddressVerificationRequestVerificationEnabledMetadataProvider(
            AddressVerificationRequestVerificationEnabledMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Request verification enabled",
                description = "Whether requesting a letter is enabled",
                parent
            )
        ),
        Boolean::class
    )

    /**
     * Flag to show/hide the enter code entry point
     */
    var addressVerificationEnterCodeEnabled: Boolean by ConfigRegistrar(
        KEY_ADDRESS_VERIFICATION_ENTER_CODE_ENABLED,
        true,
        AddressVerificationEnterCodeEnabledMetadataProvider(
            AddressVerificationEnterCodeEnabledMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enter a code enabled",
                description = "Whether entering a code is enabled",
                parent
            )
        ),
        Boolean::class
    )

    /**
     * Every key is passed to exactly one ConfigRegistrar above. Keys are snake_case and start with
     * the address_verification prefix, while the group name is plain display text.
     */
    companion object {
        const val GROUP_ADDRESS_VERIFICATION = "Address Verification"
        const val KEY_ADDRESS_VERIFICATION_DESCRIPTION = "address_verification_description"
        const val KEY_ADDRESS_VERIFICATION_LEARN_MORE_URL = "address_verification_learn_more_url"
        const val KEY_ADDRESS_VERIFICATION_REQUEST_VERIFICATION_ENABLED = "address_verification_request_verification_enabled"
        // Pairs with addressVerificationEnterCodeEnabled, whose default is true, the opposite of
        // the request-verification flag.
        const val KEY_ADDRESS_VERIFICATION_ENTER_CODE_ENABLED = "address_verification_enter_code_enabled"
    }
}
