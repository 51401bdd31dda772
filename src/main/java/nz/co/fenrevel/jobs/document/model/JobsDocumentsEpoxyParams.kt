/*
 * Groups the document type, labels, callback and cap on how many documents a list shows.
 */
package nz.co.fenrevel.jobs.document.model

import nz.co.fenrevel.wrapper.model.Document

data class JobsDocumentsEpoxyParams(
    val documentType: Document.Type,
    val jobsDocumentsLabels: JobsDocumentLabels,
    val jobsDocumentsCallBack: JobsDocumentsCallback,
    val maxDocumentsToShow: Int
)
