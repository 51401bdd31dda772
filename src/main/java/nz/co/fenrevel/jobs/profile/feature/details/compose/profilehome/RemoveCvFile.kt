/*
 * Deletes a resource by profile id and file id through the file repository and returns its
 * Boolean.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile

internal suspend fun JobProfileHomeViewModel.removeCvFile(profile: JobProfile, fileId: Int): Boolean {
    return fileRepository.deleteResource(profile.profileId, fileId)
}
