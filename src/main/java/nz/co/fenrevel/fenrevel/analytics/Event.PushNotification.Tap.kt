package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a user tapping a push notification
 */
data class Tap(
    /* Notification type: listing, auction, promo */
    val type: String,
    val listingId: String?,
    /* Action: view, follow, mute, details, dismiss */
    val action: String
) : Event()
