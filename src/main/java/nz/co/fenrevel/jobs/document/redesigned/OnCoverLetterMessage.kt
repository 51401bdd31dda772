/*
 * View event wrapping a cover letter string; data class equality compares that string.
 */
package nz.co.fenrevel.jobs.document.redesigned

data class OnCoverLetterMessage(val coverLetterMessage: String) : JobsDocumentViewEvent()
