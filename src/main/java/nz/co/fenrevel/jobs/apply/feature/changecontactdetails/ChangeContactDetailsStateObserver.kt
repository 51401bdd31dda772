/*
 * Forwards each ContactDetailsState it receives straight to the fragment's initialize, so every
 * state update runs that initialization again.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

internal class ChangeContactDetailsStateObserver(
    private val fragment: ChangeContactDetailsFragment
) : (ContactDetailsState) -> Unit {
    override fun invoke(contactDetailsState: ContactDetailsState) {
        fragment.initialize(contactDetailsState)
    }
}
