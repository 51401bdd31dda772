/*
 * Sealed hierarchy of the events a listings screen can receive, so an exhaustive when must cover
 * every case; only intent, fragment navigation, error and R18 events carry data.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import android.content.Intent

sealed class UIEvent {
    object Uninitialized : UIEvent()
    class IntentNavigationEvent(val intentNavigation: Intent) : UIEvent()
    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()
    class ErrorEvent(val type: UIErrorEventType) : UIEvent()
    object OnBackPressedEvent : UIEvent()
    object MotorsListingFragmentEvent : UIEvent()
    object PropertyListingFragmentEvent : UIEvent()
    object JobsListingFragmentEvent : UIEvent()
    object GenericVerticalFragmentEvent : UIEvent()
    /**
     * As a data class, two R18AlertEvent instances with equal categoryId compare equal, unlike the
     * plain event classes above.
     */
    data class R18AlertEvent(val categoryId: String) : UIEvent()
}
