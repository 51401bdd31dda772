/*
 * Pairs each vehicle flow with two relative path segments, one for listing details and one for the
 * sell process. The sell paths end with a slash, and the listing-details paths do not.
 */
package nz.co.fenrevel.fenrevel.manager

internal enum class WebFlow (
        val listingDetailsPath: String,
        val sellProcessPath: String
) {
    CAR(
            listingDetailsPath = "listing-details",
            sellProcessPath = "Sell/Motors/Car/"
    ),
    MOTORBIKE(
            listingDetailsPath = "bike-details",
            sellProcessPath = "Sell/Motors/Bike/"
    )
}
