package nz.co.fenrevel.fenrevel.analytics

/**
 * Place where user proceeds to list-an-item flow:
 * a) For free (because no enabled upgrades)
 * b) After selecting an upgrade
 *
 * entryType: "list for free" or "upgrade selected"
 */
data class ListAnItemEntry(
    val entryType: String
) : Event()
