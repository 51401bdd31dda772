package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a user toggling push notification categories: sold items, fixed price, listing notifications.
 */
data class Toggle(
    val type: String,
    val enabled: Boolean
) : Event()
