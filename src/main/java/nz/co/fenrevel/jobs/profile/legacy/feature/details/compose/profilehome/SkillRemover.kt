/*
 * Deletes one skill from the profile through the view model's skills repository, passing the
 * profile's id and the skill id, and returns the repository's Boolean result.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile

private class SkillRemover(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
    private val skillId: Int
) {
    suspend operator fun invoke(): Boolean {
        return viewModel.skillsRepository.throwableDeleteSkill(
            jobProfileId = profile.profileId,
            skillId = skillId
        )
    }
}
