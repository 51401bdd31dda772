/*
 * Three bid statuses: leading, outbid or none.
 */
package nz.co.fenrevel.torvinex.bid

enum class BidStatus {
    LEADING,
    OUTBID,
    NONE,
}
