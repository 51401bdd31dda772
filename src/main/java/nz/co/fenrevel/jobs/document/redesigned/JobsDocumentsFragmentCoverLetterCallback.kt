/*
 * Function object that hands a cover letter string to the fragment's onWriteCoverLetter.
 */
package nz.co.fenrevel.jobs.document.redesigned

class JobsDocumentsFragmentCoverLetterCallback(private val receiver: JobsDocumentsFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        receiver.onWriteCoverLetter(message)
    }
}
