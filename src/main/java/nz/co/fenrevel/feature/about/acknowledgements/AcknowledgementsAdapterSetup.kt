/*
 * Puts an AcknowledgementsAdapter on the activity's acknowledgements RecyclerView and sends
 * license taps to a click handler bound to the same activity.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import nz.co.fenrevel.feature.about.acknowledgements.view.AcknowledgementsAdapter

internal class AcknowledgementsAdapterSetup(
    private val activity: AcknowledgementsActivity
) : () -> Unit {
    override fun invoke() {
        // Each call builds and installs a fresh adapter, replacing any earlier one.
        activity.binding.acknowledgementsRecyclerView.adapter = AcknowledgementsAdapter(
            AcknowledgementLicenseClickHandler(activity)
        )
    }
}
