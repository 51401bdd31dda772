package nz.co.fenrevel.koru.sdui.sell.viewmodel

/**
 * Represents the event that opens a listing for viewing.
 */
data class OpenListingEvent(val listingId: String) : NavigationEvent()
