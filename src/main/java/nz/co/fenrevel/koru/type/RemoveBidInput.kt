/*
 * Input for removing a bid, carrying two required non-null string ids.
 */
package nz.co.fenrevel.koru.type

data class RemoveBidInput(
  val listingId: String,
  val bidId: String,
)
