/*
 * This is a singleton navigation event with no payload, and as a data object it gets a readable
 * toString.
 */
package nz.co.fenrevel.koru.listingdetails.events

data object BuyerProtectionNavigationEvent : NavigationEvent
