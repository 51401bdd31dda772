/*
 * Holds the parcelable state of a job's documents: loading flag, list, selection and cover letter
 * text with its selected flag. Reduce turns each event into a new copy.
 */
package nz.co.fenrevel.jobs.document.redesigned

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Document

@Parcelize
data class JobsDocumentState(
    val isLoading: Boolean = true,
    val documents: List<Document> = emptyList(),
    val selectedDocument: Document? = null,
    val coverLetterMessage: String? = null,
    val isCoverLetterMessageSelected: Boolean = false,
) : ParcelableState<JobsDocumentEvent, JobsDocumentState> {

    override fun reduce(event: JobsDocumentEvent): JobsDocumentState {
        // Copy arguments are positional, so they follow this class's constructor order, and
        // ShowDocuments overwrites all five fields.
        return when (event) {
            is ShowDocuments -> copy(
                event.isLoading,
                event.documents,
                event.selectedDocument,
                event.coverLetterMessage,
                event.isCoverLetterMessageSelected
            )
        }
    }
}
