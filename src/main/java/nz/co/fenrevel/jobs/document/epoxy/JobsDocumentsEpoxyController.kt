/*
 * Builds the rows of the document list from four inputs: the documents, the selected document, the
 * cover-letter message and whether that message is selected. With no documents it adds only the
 * empty-state card. Otherwise it adds a header, up to maxDocumentsToShow document rows, an upload
 * footer and, for the cover-letter type, the cover-letter footer. Labels, callbacks, the limit and
 * the type come from the constructor params.
 */
package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.Typed4EpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.min
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Document.Type.COVER_LETTER

@Instrumented
internal class JobsDocumentsEpoxyController(private val jobsDocumentsEpoxyParams: JobsDocumentsEpoxyParams) :
    Typed4EpoxyController<List<Document>?, Document?, String?, Boolean>() {

    override fun buildModels(
        documents: List<Document>?,
        selectedDocument: Document?,
        coverLetterMessage: String?,
        isCoverLetterMessageSelected: Boolean
    ) {

        val jobsDocumentsLabels = jobsDocumentsEpoxyParams.jobsDocumentsLabels
        val jobsDocumentsCallBack = jobsDocumentsEpoxyParams.jobsDocumentsCallBack

        // A null list and an empty list both lead to the empty state.
        if (documents.isNullOrEmpty()) {
            JobsDocumentsEmptyStateEpoxyModel_()
                .id(ID_EMPTY_STATE)
                .labels(jobsDocumentsLabels)
                .onUpload(jobsDocumentsCallBack.onUpload)
                .coverLetterMessage(coverLetterMessage)
                .onWriteCoverLetter(jobsDocumentsCallBack.onWriteCoverLetter)
                .addTo(this)
        } else {
            // The See all link shows only when some documents are cut off; for example, a limit of
            // 3 gives true with 5 documents and false with 3.
            val showSeeAll = documents.size > jobsDocumentsEpoxyParams.maxDocumentsToShow

            JobsDocumentsHeaderEpoxyModel_()
                .id(ID_HEADER)
                .headerLabel(jobsDocumentsLabels.pageTitle)
                .showSeeAll(showSeeAll)
                .onSeeAll(jobsDocumentsCallBack.onSeeAll)
                .addTo(this)

            // min keeps the loop inside the list: a limit of 3 with 5 documents binds indexes 0 to
            // 2, and a limit of 3 with 2 documents binds indexes 0 and 1.
            val documentsToShow = min(jobsDocumentsEpoxyParams.maxDocumentsToShow, documents.size)
            for (index in 0 until documentsToShow) {
                // Each row is keyed by savedDocumentId, so that value must differ between
                // documents for the rows to stay distinct.
                JobsDocumentsEpoxyModel_()
                    .id(documents[index].savedDocumentId)
                    .document(documents[index])
                    .onAttach(jobsDocumentsCallBack.onAttach)
                    .onView(jobsDocumentsCallBack.onView)
                    .apply {
                        // With no selected document, selected is never set and stays false, so no
                        // row is checked.
                        selectedDocument?.let {
                            selected(selectedDocument.savedDocumentId == documents[index].savedDocumentId)
                        }
                    }
                    .addTo(this)
            }

            JobsDocumentsFooterEpoxyModel_()
                .id(ID_FOOTER)
                .footerLabel(jobsDocumentsLabels.uploadCtaTitle)
                .onUpload(jobsDocumentsCallBack.onUpload)
                .addTo(this)

            if (jobsDocumentsEpoxyParams.documentType == COVER_LETTER) {
                JobsDocumentsCoverLetterFooterEpoxyModel_()
                    .id(ID_COVER_LETTER_FOOTER)
                    .onWriteCoverLetter(jobsDocumentsCallBack.onWriteCoverLetter)
                    .coverLetterMessage(coverLetterMessage)
                    .messageSelected(isCoverLetterMessageSelected)
                    .onSelect(jobsDocumentsCallBack.onSelectCoverLetterMessage)
                    .addTo(this)
            }
        }
    }

    companion object {
        private const val ID_HEADER = "header"
        private const val ID_EMPTY_STATE = "emptyState"
        private const val ID_FOOTER = "footer"
        private const val ID_COVER_LETTER_FOOTER = "coverLetterFooter"
    }
}
