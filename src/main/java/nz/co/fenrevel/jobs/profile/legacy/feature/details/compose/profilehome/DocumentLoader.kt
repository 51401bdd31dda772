/*
 * Fetches one document of a profile through the view model's file repository, passing the temp
 * directory, and returns the pair of a nullable File and the Document.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome

import java.io.File
import kotlin.Pair
import nz.co.fenrevel.wrapper.model.Document

private class DocumentLoader(
    private val viewModel: JobProfileHomeViewModel,
    private val profileId: Int,
    private val resourceId: Int,
    private val documentsTempDir: File,
) {

    suspend operator fun invoke(): Pair<File?, Document> =
        viewModel.fileRepository.getDocument(profileId, resourceId, documentsTempDir)
}
