/*
 * Groups a listing id with a shipping option id and the listing's end timestamp.
 */
package nz.co.fenrevel.fenrevel.database.room.tables

data class BidDetailEntity(
    val listingId: String,
    val shippingOptionId: String,
    val listingEndTimestamp: Long,
)
