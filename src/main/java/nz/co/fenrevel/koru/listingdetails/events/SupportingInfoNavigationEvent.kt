/*
 * Navigation requests from supporting information; its one case opens a URL.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface SupportingInfoNavigationEvent : NavigationEvent {
    data class OpenUrl(val url: String) : SupportingInfoNavigationEvent
}
