package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.config.jobsSubConfig

/**
 * Every getter reads the jobs sub-config anew on each call. Nothing is cached, so remote config
 * updates show up on the next call.
 */
class JobsProfileRemoteConfigManager(
    private val appConfig: RemoteConfig
) : nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager {

    override fun getApplicationAfterProfile(): Boolean {
        return appConfig.jobsSubConfig().isApplicationSubmittedAfterProfileIsFilled
    }

    override fun getUseCloseTheLoopJobProfileFlow(): Boolean {
        return appConfig.jobsSubConfig().useCloseTheLoopJobProfileFlow
    }

    override fun getShouldShowSkillsPage(): Boolean {
        return appConfig.jobsSubConfig().showSkillsPageOnJobProfileFlow
    }

    override fun getVisibilityLearnMoreURL(): String {
        return appConfig.jobsSubConfig().visibilityLearnMoreUrl
    }

    override fun getShowQuestionsPage(): Boolean = appConfig.jobsSubConfig().showApplicationQuestions

    /**
     * The raw config string is returned unparsed.
     */
    override fun getLocationMappingData(): String = appConfig.jobsSubConfig().locationMappingData

    override fun getUseSuggestions(): Boolean = appConfig.jobsSubConfig().nextRoleSuggestions
}
