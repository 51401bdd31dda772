/*
 * Sealed set of one-off events that the manage collection sheet's state hands to its view;
 * Uninitialized is the resting value.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

/**
 * One-time events of the manage collection sheet.
 */
sealed class UIEvent {
    object Uninitialized : UIEvent()

    object AddEventError : UIEvent()

    data class AddEventSuccess(val collectionName: String) : UIEvent()

    data class RemoveEventSuccess(val collectionName: String) : UIEvent()

    /**
     * Carries only the text to show, not the failure itself.
     */
    data class WatchlistErrorEvent(val errorDescription: String) : UIEvent()

    data class NavigationEvent(val navigation: FragmentNavigation) : UIEvent()
}
