/*
 * Forwards each Document passed to this function object to the fragment's onAttach handler.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

class JobsDocumentsFragmentAttachCallback(private val receiver: JobsDocumentsFragment) : (Document) -> Unit {
    override fun invoke(document: Document) {
        receiver.onAttach(document)
    }
}
