package nz.co.fenrevel.fenrevel.analytics

/***
 *  SUPER FEATURE EVENTS
 */
data class Opened(val listingId: String) : Event()
