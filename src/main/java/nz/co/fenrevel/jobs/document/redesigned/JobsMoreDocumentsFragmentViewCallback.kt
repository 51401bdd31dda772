/*
 * Usable wherever a (Document) -> Unit is expected, relaying each Document to this fragment's
 * onView.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

class JobsMoreDocumentsFragmentViewCallback(private val receiver: JobsMoreDocumentsFragment) : (Document) -> Unit {
    override fun invoke(document: Document) {
        receiver.onView(document)
    }
}
