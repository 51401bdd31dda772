/*
 * Immutable screen state pairing a UI event, which starts as Uninitialized, with the default-built
 * offer UI data.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

import nz.co.fenrevel.chassis.ChassisState

internal data class MakeOfferState(
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val data: MakeOfferUiState = MakeOfferUiState(),
) : ChassisState
