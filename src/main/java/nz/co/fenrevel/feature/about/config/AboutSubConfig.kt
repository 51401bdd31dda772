/*
 * Registers four string settings with the config registry under the About group, each defaulting
 * to an empty string, and exposes each one as a nullable URL. The private delegated values read
 * whatever the registry holds for their key. The public getters turn a blank value into null, so
 * callers only need a null check.
 */
package nz.co.fenrevel.feature.about.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config values for the About screen: the addresses of the pages it links to. A value that
 * is not set (blank) reads as null, and the screen then tells the member the page was not found.
 */
class AboutSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * All four keys registered below are grouped under this name.
     */
    override val group: String
        get() = "About"

    /**
     * The metadata object is built once; the lambda ignores its argument and returns that same
     * object on every call.
     */
    private val termsAndConditionsUrlValue: String by ConfigRegistrar(
        key = "about_terms_and_conditions_url",
        defaultValue = "",
        metadata = AboutSubConfigSpecialInlinedDefault1(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Terms and conditions URL",
            description = "The page the About screen opens for the terms and conditions",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    private val privacyPolicyUrlValue: String by ConfigRegistrar(
        key = "about_privacy_policy_url",
        defaultValue = "",
        metadata = AboutSubConfigSpecialInlinedDefault3(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Privacy policy URL",
            description = "The page the About screen opens for the privacy policy",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    private val codeOfConductUrlValue: String by ConfigRegistrar(
        key = "about_code_of_conduct_url",
        defaultValue = "",
        metadata = AboutSubConfigSpecialInlinedDefault5(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Code of conduct URL",
            description = "The page the About screen opens for the code of conduct",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /**
     * The key says beta while the property and title speak of the testing sign-up, so search by
     * the key when tracing this value.
     */
    private val moreInfoUrlValue: String by ConfigRegistrar(
        key = "about_beta_more_info_url",
        defaultValue = "",
        metadata = AboutSubConfigSpecialInlinedDefault7(
            requiresRestart = false,
            isExperimentalFeature = false,
            title = "Testing sign-up more info URL",
            description = "The page the internal testing sign-up links to for more information",
            registry = this,
        ).let { metadata -> { _ -> metadata } },
    )

    /**
     * ifBlank maps both the empty default and whitespace-only values to null; for example "  "
     * yields null, while any other text is returned unchanged and untrimmed.
     */
    val termsAndConditionsUrl: String?
        get() = termsAndConditionsUrlValue.ifBlank { null }

    val privacyPolicyUrl: String?
        get() = privacyPolicyUrlValue.ifBlank { null }

    val codeOfConductUrl: String?
        get() = codeOfConductUrlValue.ifBlank { null }

    val moreInfoUrl: String?
        get() = moreInfoUrlValue.ifBlank { null }
}
