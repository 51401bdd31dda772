/*
 * Forwards each Document given to this function object to the fragment's onView handler.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

class JobsDocumentsFragmentViewCallback(private val receiver: JobsDocumentsFragment) : (Document) -> Unit {
    override fun invoke(document: Document) {
        receiver.onView(document)
    }
}
