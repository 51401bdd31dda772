/*
 * Reacts to collection change events for the detail view model, either refreshing its listings or
 * putting a one-off navigation event into the screen state. Each event's id is compared with the
 * view model's collectionId. Delete and leave navigate only for this collection. Create events are
 * matched on a pending auto-invite choice rather than on id.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.watchlist.data.cache.CollectionChangeType
import nz.co.fenrevel.watchlist.data.cache.CollectionUpdates

@Instrumented
internal class CollectionChangesCollector<T>(private val viewModel: CollectionDetailViewModel) :
    FlowCollector<CollectionUpdates> {
    override suspend fun emit(value: CollectionUpdates) {
        val isCollectionUpdate = value.collectionId == viewModel.collectionId
        // The literal id "watchlist" marks changes to the watchlist itself, which also refresh
        // this screen's listings.
        val isWatchlistUpdate = value.collectionId == "watchlist"
        when (value.collectionChangeType) {
            CollectionChangeType.UPDATE ->
                if (isCollectionUpdate || isWatchlistUpdate) {
                    viewModel.refreshCollectionListings()
                }
            // A delete or leave for any other collection is ignored, so this screen only navigates
            // away when its own collection goes.
            CollectionChangeType.DELETE -> if (isCollectionUpdate) {
                viewModel.setState {
                    copy(
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CollectionDeleted)
                    )
                }
            }
            CollectionChangeType.LEAVE -> if (isCollectionUpdate) {
                viewModel.setState {
                    copy(
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CollectionLeft)
                    )
                }
            }
            // Creation acts only while shouldAutoInviteOnNextCreation is non-null. Resetting it to
            // null in the same update means a second CREATE event does nothing until the flag is
            // set again.
            CollectionChangeType.CREATE -> with(viewModel) {
                withState {
                    shouldAutoInviteOnNextCreation?.let { shouldAutoInvite ->
                        setState {
                            copy(
                                uiEvent = UIEvent.NavigationEvent(
                                    FragmentNavigation.CollectionCreated(
                                        navigator,
                                        value.collectionId,
                                        shouldAutoInvite
                                    )
                                ),
                                shouldAutoInviteOnNextCreation = null
                            )
                        }
                    }
                }
            }
        }
    }
}
