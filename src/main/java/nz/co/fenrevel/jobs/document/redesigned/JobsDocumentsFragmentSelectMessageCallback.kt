/*
 * Function object passing a chosen message string to the fragment's onSelectCoverLetterMessage.
 */
package nz.co.fenrevel.jobs.document.redesigned

class JobsDocumentsFragmentSelectMessageCallback(private val receiver: JobsDocumentsFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        receiver.onSelectCoverLetterMessage(message)
    }
}
