/*
 * Event carrying a loading flag, documents, nullable selection and cover letter message, and
 * whether that message is selected.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class ShowDocuments(
    val isLoading: Boolean,
    val documents: List<Document>,
    val selectedDocument: Document?,
    val coverLetterMessage: String?,
    val isCoverLetterMessageSelected: Boolean
) : JobsDocumentEvent()
