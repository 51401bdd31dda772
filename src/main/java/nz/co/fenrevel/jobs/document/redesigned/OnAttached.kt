/*
 * View event carrying the attached Document; data class equality compares that document.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class OnAttached(val document: Document) : JobsDocumentViewEvent()
