/*
 * Gives the acknowledgements activity's recycler view a newly built adapter each time it is
 * invoked as a no-argument function.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.view.AcknowledgementsAdapter

// Attaches the acknowledgements adapter to the activity's recycler view.
internal class AcknowledgementsAdapterSetup(
    private val activity: AcknowledgementsActivity
) : () -> Unit {

    /**
     * Each call builds a new adapter and replaces whatever adapter the recycler view held before.
     */
    override fun invoke() {
        with(activity.binding) {
            acknowledgementsRecyclerView.adapter = AcknowledgementsAdapter()
        }
    }
}
