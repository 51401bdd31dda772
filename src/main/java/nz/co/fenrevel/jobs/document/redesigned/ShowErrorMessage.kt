/*
 * View event carrying one Int, messageResId; data class equality compares it.
 */
package nz.co.fenrevel.jobs.document.redesigned

data class ShowErrorMessage(val messageResId: Int) : JobsDocumentViewEvent()
