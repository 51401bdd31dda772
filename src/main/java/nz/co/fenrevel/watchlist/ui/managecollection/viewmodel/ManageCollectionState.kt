package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData

/**
 * The state of the manage collection sheet.
 *
 * @param collectionsResponse The member's editable collections, each row with its own status.
 * @param watchlistResponse The watchlist row, when the sheet offers watchlisting.
 * @param uiEvent One-time event for the view, reset once consumed.
 */
data class ManageCollectionState(
    val collectionsResponse: Async<List<Async<ManageCollectionUIData>>> = Async.Uninitialized,
    val watchlistResponse: Async<ManageCollectionUIData> = Async.Uninitialized,
    val uiEvent: UIEvent = UIEvent.Uninitialized
) : ChassisState
