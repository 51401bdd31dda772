/*
 * Declares read-only feature flags and string values that the profile feature reads, with no
 * implementation here.
 */
package nz.co.fenrevel.jobs.profile.legacy.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobsProfileRemoteConfigManager {
    val shouldShowSkillsPage: Boolean
    val showQuestionsPage: Boolean
    val applicationAfterProfile: Boolean
    val useSuggestions: Boolean
    val useCloseTheLoopJobProfileFlow: Boolean
    /**
     * Held as plain strings, so callers parse or open them themselves.
     */
    val visibilityLearnMoreURL: String
    val locationMappingData: String

}
