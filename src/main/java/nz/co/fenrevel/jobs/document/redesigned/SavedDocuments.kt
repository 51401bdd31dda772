/*
 * View state listing documents, the nullable selected document and cover letter message, and
 * whether that message is selected.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class SavedDocuments(
    private val isLoading: Boolean,
    val documents: List<Document>,
    val selectedDocument: Document?,
    val coverLetterMessage: String?,
    val isCoverLetterMessageSelected: Boolean
) : JobsDocumentViewState()
