/*
 * Store state holding the acknowledgements to show, and no event changes it. It is parcelable, so
 * its Acknowledgement entries must be parcelable too.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement

@Parcelize
data class AcknowledgementsState(
    val contributions: Set<Acknowledgement>
) : ParcelableState<AcknowledgementEvent, AcknowledgementsState> {

    /**
     * Returns the same instance for every event, so the state stays as it was first built.
     */
    override fun reduce(event: AcknowledgementEvent): AcknowledgementsState = this
}
