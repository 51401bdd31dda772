package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a notification being viewed; listingId may be null, type may not.
 */
data class View(
    /* Notification type: listing, auction, promo */
    val type: String,
    val listingId: String?
) : Event()
