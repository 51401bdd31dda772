/*
 * Deletes one stored resource, given by its file id, from this profile through the view model's
 * file repository and returns the repository's Boolean result.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import nz.co.fenrevel.wrapper.model.JobProfile

private class CvRemover(
    private val viewModel: JobProfileHomeViewModel,
    private val profile: JobProfile,
    private val fileId: Int
) {
    suspend operator fun invoke(): Boolean {
        return viewModel.fileRepository.deleteResource(
            jobProfileId = profile.profileId,
            resourceId = fileId
        )
    }
}
