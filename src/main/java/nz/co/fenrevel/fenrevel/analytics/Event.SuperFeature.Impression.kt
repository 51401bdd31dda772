package nz.co.fenrevel.fenrevel.analytics

/**
 * Records a listing impression; listingId is non-null here, unlike push notification events.
 */
data class Impression(
    val listingId: String
) : Event()
