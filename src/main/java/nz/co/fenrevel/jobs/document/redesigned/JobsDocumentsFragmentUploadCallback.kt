/*
 * Calling this no-argument function runs the fragment's onUpload handler.
 */
package nz.co.fenrevel.jobs.document.redesigned

class JobsDocumentsFragmentUploadCallback(private val receiver: JobsDocumentsFragment) : () -> Unit {
    override fun invoke() {
        receiver.onUpload()
    }
}
