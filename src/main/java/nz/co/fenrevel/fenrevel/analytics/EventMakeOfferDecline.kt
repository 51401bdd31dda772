package nz.co.fenrevel.fenrevel.analytics

/**
 * A singleton with no data, matching EventMakeOfferAccept, for declined offers.
 */
object EventMakeOfferDecline : Event()
