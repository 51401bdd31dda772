/*
 * Calling this no-argument function runs the fragment's onSeeAll handler.
 */
package nz.co.fenrevel.jobs.document.redesigned

class JobsDocumentsFragmentSeeAllCallback(private val receiver: JobsDocumentsFragment) : () -> Unit {
    override fun invoke() {
        receiver.onSeeAll()
    }
}
