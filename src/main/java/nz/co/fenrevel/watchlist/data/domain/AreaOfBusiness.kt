package nz.co.fenrevel.watchlist.data.domain

/**
 * The area of the site a collection listing belongs to; picks the card layout and the no-photo image.
 */
enum class AreaOfBusiness {
    MARKETPLACE,
    MOTORS,
    PROPERTY,
    JOBS,
    SERVICE,
    UNKNOWN
}
