/*
 * View state built by the view model's state mapper, carrying the store's set of acknowledgements
 * unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements

import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.model.Acknowledgement

data class AcknowledgementsLoaded(
    val contributions: Set<Acknowledgement>
) : AcknowledgementViewState()
