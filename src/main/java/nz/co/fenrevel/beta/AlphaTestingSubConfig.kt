/*
 * Declares four "Testing" settings as delegated properties, each backed by a ConfigRegistrar built
 * from a key, a fallback value, a default wrapper holding display metadata, and the value's class.
 * Every metadata object gets this instance as its registry while the instance is still being
 * constructed. Reads and writes of these properties go through their delegates rather than plain
 * fields.
 */
package nz.co.fenrevel.beta

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AlphaTestingSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * Keep this above the delegates. Kotlin runs property initialisers from top to bottom, and
     * each metadata object below reads qualifiedGroup from this half-built instance.
     */
    override val group = "Testing"

    /**
     * Key "internal_alpha_signup", falling back to false, read and written as Boolean.
     */
    var isInternalAlphaSignupEnabled: Boolean by ConfigRegistrar(
        "internal_alpha_signup",
        false,
        SignUpDefault(
            AlphaSignupMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Internal Alpha Sign up",
                description = "Whether or not to prompt users on the internal network to sign up on app start",
                registry = this@AlphaTestingSubConfig
            )
        ),
        Boolean::class
    )

    /**
     * Long delegate with a fallback of 1, which the metadata describes as one prompt per day.
     */
    var signUpViewLimitPerDay: Long by ConfigRegistrar(
        "internal_alpha_view_count_per_day",
        1L,
        ViewLimitDefault(
            ViewLimitMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Sign up Throttle",
                description = "The number of times the (eligible) user will be shown the sign up prompt per day",
                registry = this@AlphaTestingSubConfig
            )
        ),
        Long::class
    )

    /**
     * The key string, its String class and the metadata wrapper must agree for this delegate.
     */
    var feedbackAPIKey: String by ConfigRegistrar(
        "testing_feedback_form_api_key",
        "",
        FeedbackKeyDefault(
            FeedbackApiKeyMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "The api key for posting feedback",
                description = "The api key for posting feedback to the staff feedback channel",
                registry = this@AlphaTestingSubConfig
            )
        ),
        String::class
    )

    /**
     * Text fallback handed to the delegate; it is kept as a String, not a number.
     */
    var categoryForStaffAccountCheck: String by ConfigRegistrar(
        "category_for_staff_account_check",
        "2653",
        StaffCategoryDefault(
            StaffCategoryMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Category for the staff account check",
                description = "A category that the free-selling staff discount applies to but no other 100% off success fee discounts apply to.",
                registry = this@AlphaTestingSubConfig
            )
        ),
        String::class
    )
}
