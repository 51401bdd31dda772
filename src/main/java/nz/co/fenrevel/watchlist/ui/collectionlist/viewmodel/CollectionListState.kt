package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary

/**
 * An immutable object representing the state of the Collections list screen.
 *
 * @param watchlistResponse The async response for retrieving the watchlist summary.
 * @param collectionsResponse The async response for retrieving the collections list.
 * @param navigationEvent One-time navigation event.
 * @param isRefreshing Whether a refresh is in progress.
 * @param shouldAutoInviteOnNextCreation Whether the user initiated the creation flow via the
 *     collaboration screen. When true, the newly created collection will automatically open the
 *     invite bottom sheet.
 */
data class CollectionListState(
  val watchlistResponse: Async<CollectionSummary> = Async.Uninitialized,
  val collectionsResponse: Async<List<CollectionSummary>> = Async.Uninitialized,
  val navigationEvent: FragmentNavigation? = null,
  val isRefreshing: Boolean = false,
  val shouldAutoInviteOnNextCreation: Boolean = false
) : ChassisState
