package nz.co.fenrevel.watchlist.data.domain

/**
 * The reserve or bidding state shown under a listing's price.
 */
enum class ReserveStatus {
    NO_RESERVE,
    RESERVE_MET,
    RESERVE_NOT_MET,
    LEADING,
    OUTBID,
    NOT_APPLICABLE
}
