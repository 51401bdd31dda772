/*
 * Holds the display data for one job card shown by JobCarousel; nullable fields may be absent.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

data class JobCarouselUIO(
    val listingId: String,
    val isOnWatchList: Boolean,
    val logoUrl: String?,
    val location: String,
    val daysSinceListed: Long?,
    val title: String,
    val company: String?,
    val description: String?,
)
