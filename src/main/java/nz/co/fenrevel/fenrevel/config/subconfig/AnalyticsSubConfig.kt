/*
 * Declares the analytics group's two remote config entries, a boolean switch and a description
 * string. Each is a ConfigRegistrar delegate given a key, a default value, a lambda supplying its
 * metadata, and its value type. The metadata objects receive this sub config as their registry.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AnalyticsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared before the metadata fields, so it is already assigned when their initializers run,
     * because Kotlin runs property initializers in declaration order.
     */
    override val group = "Analytics"

    private val jobsProfilePrivacyEnabledMetadata = AnalyticsJobsProfilePrivacyEnabledMetadata(
        requiresRestart = false,
        isExperimentalFeature = false,
        title = "Enable Jobs Profile Privacy Section",
        description = "If enabled the Jobs Profile privacy section will appear in the privacy options screen",
        registry = this
    )

    /**
     * The lambda returns the field declared above rather than building a new object, so every call
     * yields the same metadata instance.
     */
    var jobsProfilePrivacyEnabled by ConfigRegistrar("jobs_profile_privacy_enabled",
        true,
        { jobsProfilePrivacyEnabledMetadata },
        Boolean::class)

    private val jobsProfilePrivacyDescriptionMetadata = AnalyticsJobsProfilePrivacyDescriptionMetadata(
        requiresRestart = false,
        isExperimentalFeature = false,
        title = "Jobs Profile Privacy Description",
        description = "Description text for Jobs Profile",
        registry = this
    )

    // Line breaks of the default text are collapsed into spaces
    var jobsProfilePrivacyDescription by ConfigRegistrar("jobs_profile_privacy_description",
        """
            A Listly Job Profile lets employers come to you.
            If you have a Job Profile, you can switch it to viewable,
            limited or hidden any time here.""".trimIndent().replace('\n', ' '),
        { jobsProfilePrivacyDescriptionMetadata },
        String::class)
}
