/*
 * Declares four settings for the testing group that have no backing fields: each is delegated to a
 * ConfigRegistrar, so reads and writes go through it. Each registrar gets a key, a default, a
 * lambda returning metadata, and the value's class. Each setting pairs with a private inner
 * metadata object that supplies its title and description, restart and experimental flags, and a
 * group taken from qualifiedGroup.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RestartMetadata
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

class AlphaTestingSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Testing"

    // Each metadata instance is created before its registrar so it is available when the delegate is provided
    private val internalAlphaSignupMetadata = InternalAlphaSignupMetadata()

    /**
     * The lambda reads the metadata field only when the registrar calls it. It does not capture
     * the field's value while the delegate is being built.
     */
    var isInternalAlphaSignupEnabled: Boolean by ConfigRegistrar(
        "internal_alpha_signup",
        false,
        { internalAlphaSignupMetadata },
        Boolean::class
    )

    private val moreInfoUrlMetadata = MoreInfoUrlMetadata()

    var moreInfoUrl: String by ConfigRegistrar(
        "internal_alpha_more_info",
        "https://alpha-info.example/more-info",
        { moreInfoUrlMetadata },
        String::class
    )

    private val signUpViewLimitPerDayMetadata = SignUpViewLimitMetadata()

    /**
     * The default is written as 1L because the Long property, its default and Long::class must all
     * agree in type.
     */
    var signUpViewLimitPerDay: Long by  ConfigRegistrar(
        "internal_alpha_view_count_per_day",
        1L,
        { signUpViewLimitPerDayMetadata },
        Long::class
    )

    private val feedbackApiKeyMetadata = FeedbackApiKeyMetadata()

    var feedbackAPIKey: String by ConfigRegistrar(
        "testing_feedback_form_api_key",
        "",
        { feedbackApiKeyMetadata },
        String::class
    )

    /**
     * All four metadata classes follow the same pattern. Only their title and description differ,
     * and their flags are all false.
     */
    private inner class InternalAlphaSignupMetadata : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        // False marks this setting as one whose changes apply without restarting the app.
        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false

        override val title: String = "Internal Alpha Sign up"

        override val description: String = "Whether or not to prompt users on the internal network to sign up on app start"

        // This is evaluated once, when the outer class's field initializer builds this object. It
        // therefore holds whatever qualifiedGroup returned at that moment.
        override val group: String = qualifiedGroup ?: ""
    }

    private inner class MoreInfoUrlMetadata : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false

        override val title: String = "More Info URL"

        override val description: String = "The URL to link to when the user requests more information"

        override val group: String = qualifiedGroup ?: ""
    }

    private inner class SignUpViewLimitMetadata : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false

        override val title: String = "Sign up Throttle"

        override val description: String = "The number of times the (eligible) user will be shown the sign up prompt per day"

        override val group: String = qualifiedGroup ?: ""
    }

    private inner class FeedbackApiKeyMetadata : RestartMetadata, DisplayMetadata, ExperimentalFeatureMetadata {

        override val requiresRestart: Boolean = false

        override val isExperimentalFeature: Boolean = false

        override val title: String = "The api key for posting feedback"

        override val description: String = "The api key for posting feedback to the staff feedback channel"

        override val group: String = qualifiedGroup ?: ""
    }
}
