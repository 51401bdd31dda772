/*
 * Standalone navigation event to share the listing with tmtmListingId.
 */
package nz.co.fenrevel.koru.listingdetails.events

data class Share(val tmtmListingId: String) : NavigationEvent
