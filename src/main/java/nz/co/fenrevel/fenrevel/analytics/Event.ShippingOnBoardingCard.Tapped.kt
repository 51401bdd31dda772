package nz.co.fenrevel.fenrevel.analytics

/**
 * Gets called when a card is tapped.
 */
object Tapped : Event()
