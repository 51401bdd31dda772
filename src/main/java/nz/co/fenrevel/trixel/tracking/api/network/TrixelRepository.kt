package nz.co.fenrevel.trixel.tracking.api.network

/**
 * Trixel, the tracking pixel service: a session starts with an init request that sets its cookie,
 * and each tracked view loads the pixel image it names.
 */
interface TrixelRepository {

    /** Starts the tracking session; the cookie it sets goes with every later pixel. */
    suspend fun getTrixelInitCookie()

    /** Reports a RateMyAgent review shown to the member by loading its tracking pixel [imgUrl]. */
    suspend fun sendReviewAnalyticsToRMA(imgUrl: String)
}
