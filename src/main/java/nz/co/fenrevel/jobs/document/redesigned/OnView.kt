/*
 * View event pairing a Document with a File, both compared by equals.
 */
package nz.co.fenrevel.jobs.document.redesigned

import java.io.File

import nz.co.fenrevel.wrapper.model.Document

data class OnView(val document: Document, val file: File) : JobsDocumentViewEvent()
