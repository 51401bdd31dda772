package nz.co.fenrevel.fenrevel.analytics

/**
 * Gets called when a card is dismissed.
 */
object Dismissed : Event()
