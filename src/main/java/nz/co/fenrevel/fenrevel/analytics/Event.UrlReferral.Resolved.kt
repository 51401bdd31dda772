package nz.co.fenrevel.fenrevel.analytics

/***
 *  URL EVENTS
 */
data class Resolved(val referralUrl: String) : Event()
