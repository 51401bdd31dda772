package nz.co.fenrevel.watchlist.ui.createcollection.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

/**
 * The state of the create-collection screen.
 *
 * @param collectionNameInputResponse What the name input shows of the creation.
 * @param instanceResponse The created collection, for the screen that asked for it.
 */
data class CreateCollectionState(
    val collectionNameInputResponse: Async<CollectionNameInputUIData> = Async.Uninitialized,
    val instanceResponse: Async<CollectionSummary> = Async.Uninitialized
) : ChassisState
