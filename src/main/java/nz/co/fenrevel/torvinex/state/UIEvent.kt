package nz.co.fenrevel.torvinex.state

import android.content.Intent

/**
 *  Transient UI events that are stored in the listing state.
 */
sealed class UIEvent {

    /**
     * Event that is used for navigating to an intent
     */
    class IntentNavigationEvent(val intentNavigation: Intent) : UIEvent()

    /**
     * Event that is used for navigating to a specific fragment
     */
    class NavigationEvent(
        val fragmentNavigation: FragmentNavigation
    ) : UIEvent()

    /**
     * Event that is used to inform that a back press has occurred
     */
    object OnBackPressedEvent : UIEvent()

    /**
     * Event that is used to inform the views that a generic vertical listing fragment has been viewed
     */
    object GenericVerticalFragmentEvent : UIEvent()

    /**
     * Event that is used to inform the views that a jobs listing fragment has been viewed
     */
    object JobsListingFragmentEvent : UIEvent()

    /**
     * Event that is used to inform the views that a motors listing fragment has been viewed
     */
    object MotorsListingFragmentEvent : UIEvent()

    /**
     * Event that is used to inform the views that a property listing fragment has been viewed.
     */
    object PropertyListingFragmentEvent : UIEvent()

    /**
     * Event that handles when a listing is viewed that's supposed to be shown behind an R18 age sensitivity alert
     */
    data class R18AlertEvent(private val categoryId: String) : UIEvent()

    /**
     * Event for listing details that will handle if a listing has been sold
     */
    data class SoldListingEvent(val propertyId: String?) : UIEvent()

    /**
     * Event to handle errors that have a distinct error type e.g. for a watchlist
     */
    class ErrorEvent(val type: UIErrorEventType): UIEvent()

    /**
     * Default value of ListingStateImpl.uiEvent, meaning no event is pending; views should not act
     * on it.
     */
    object Uninitialized: UIEvent()

}
