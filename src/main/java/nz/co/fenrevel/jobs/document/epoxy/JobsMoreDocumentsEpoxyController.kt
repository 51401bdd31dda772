/*
 * Builds a more-documents list from a document list and the selected document: a header with a
 * description and no see-all link, then one row per document. Each row gets its attach and view
 * callbacks from the shared params.
 */
package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.wrapper.model.Document

class JobsMoreDocumentsEpoxyController(
    private val jobsDocumentsEpoxyParams: JobsDocumentsEpoxyParams,
) : Typed3EpoxyController<List<Document>, Document, String>() {

    override fun buildModels(documents: List<Document>?, selectedDocument: Document?, coverLetterMessage: String?) {
        val jobsDocumentsLabels = jobsDocumentsEpoxyParams.jobsDocumentsLabels
        val jobsDocumentsCallBack = jobsDocumentsEpoxyParams.jobsDocumentsCallBack

        // A null or empty list builds no models at all, not even the header.
        if (documents.isNullOrEmpty().not()) {
            jobsDocumentsHeader {
                id(ID_HEADER)
                headerLabel(jobsDocumentsLabels.moreDocsPageTitle)
                showDescription(true)
                descriptionLabel(jobsDocumentsLabels.moreDocsDescription)
                showSeeAll(false)
            }

            documents?.forEach { document ->
                jobsDocuments {
                    // Each row id comes from savedDocumentId, so ids must be unique for Epoxy to
                    // tell rows apart when it diffs.
                    id(document.savedDocumentId)
                    document(document)
                    onAttach(jobsDocumentsCallBack.onAttach)
                    onView(jobsDocumentsCallBack.onView)
                    // With no selected document the flag is left at the model default; otherwise
                    // only the row whose id matches is selected, for example id 7 against rows 5
                    // and 7 gives false and true.
                    if (selectedDocument != null) {
                        selected(selectedDocument.savedDocumentId == document.savedDocumentId)
                    }
                }
            }
        }
    }

    companion object {
        private const val ID_HEADER = "header"
    }
}
