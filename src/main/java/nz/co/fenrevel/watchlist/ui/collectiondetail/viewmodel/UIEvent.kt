package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

/**
 * A one-off event of the collection detail screen, held in state until the screen consumes it.
 */
sealed class UIEvent {
    object Uninitialized : UIEvent()

    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()

    class RemovalFailed(val message: String?) : UIEvent()

    class ListingsRemovedFromCollection(val count: Int) : UIEvent()

    class ListingRemovedFromCollection(val title: String) : UIEvent()

    class AddListingsToCollectionFailed(val count: Int) : UIEvent()

    class ListingsAddedToCollection(val count: Int) : UIEvent()
}
