/*
 * Asks the file repository for a profile's resource, handing it a temporary directory, and returns
 * the File paired with its Document.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome

import java.io.File
import nz.co.fenrevel.wrapper.model.Document

internal suspend fun JobProfileHomeViewModel.fetchDocument(
    profileId: Int,
    resourceId: Int,
    documentsTempDir: File,
): Pair<File, Document> = fileRepository.getDocument(profileId, resourceId, documentsTempDir)
