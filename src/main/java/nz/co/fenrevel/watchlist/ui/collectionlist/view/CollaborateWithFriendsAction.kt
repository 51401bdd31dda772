/*
 * Adapts the view model's collaborate-with-friends intent into a no-argument function object for
 * any () -> Unit callback slot.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel

class CollaborateWithFriendsAction(
    private val viewModel: CollectionListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.userIntentCollaborateWithFriends()
    }
}
