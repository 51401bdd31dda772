package nz.co.fenrevel.jobs.profile.dependency

/**
 * Interface to decouple the required remote config functionality
 * across the job profile library.
 */
interface JobsProfileRemoteConfigManager {
    fun getLocationMappingData(): String
    fun getVisibilityLearnMoreURL(): String
    fun getUseSuggestions(): Boolean
    fun getUseCloseTheLoopJobProfileFlow(): Boolean
    fun getApplicationAfterProfile(): Boolean
    /**
     * Exposed as properties rather than getters, unlike the other flags.
     */
    val shouldShowSkillsPage: Boolean
    val showQuestionsPage: Boolean
    fun isExperienceDescriptionMandatory(): Boolean
}
