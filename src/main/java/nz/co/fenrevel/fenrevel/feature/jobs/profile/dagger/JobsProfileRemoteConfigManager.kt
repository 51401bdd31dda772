/*
 * Exposes jobs profile settings read from the remote config's jobs sub-config. Each property is a
 * getter that calls jobsSubConfig() on every read, so nothing is stored here and each read
 * reflects whatever the remote config holds at that moment.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.config.jobsSubConfig

class JobsProfileRemoteConfigManager(
    private val appConfig: RemoteConfig
) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager {

    override val applicationAfterProfile: Boolean
        get() = appConfig.jobsSubConfig().isApplicationSubmittedAfterProfileIsFilled

    override val useCloseTheLoopJobProfileFlow: Boolean
        get() = appConfig.jobsSubConfig().useCloseTheLoopJobProfileFlow

    override val shouldShowSkillsPage: Boolean
        get() = appConfig.jobsSubConfig().showSkillsPageOnJobProfileFlow

    /**
     * The URL string is passed through as given, with no check made here.
     */
    override val visibilityLearnMoreURL: String
        get() = appConfig.jobsSubConfig().visibilityLearnMoreUrl

    override val showQuestionsPage: Boolean
        get() = appConfig.jobsSubConfig().showApplicationQuestions

    override val locationMappingData: String
        get() = appConfig.jobsSubConfig().locationMappingData

    override val useSuggestions: Boolean
        get() = appConfig.jobsSubConfig().nextRoleSuggestions
}
