package nz.co.fenrevel.fenrevel.analytics

/**
 * A singleton, because the event carries no data and one instance serves every report.
 */
object EventMakeOfferAccept : Event()
