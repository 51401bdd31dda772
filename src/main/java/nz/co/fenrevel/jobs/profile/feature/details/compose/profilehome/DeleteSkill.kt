/*
 * Deletes one skill through the skills repository, keyed by profile id and skill id, and returns
 * its Boolean.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile

internal suspend fun JobProfileHomeViewModel.deleteSkill(profile: JobProfile, skillId: Int): Boolean {
    return skillsRepository.throwableDeleteSkill(profile.profileId, skillId)
}
