/*
 * Describes a trade by optional id, success-fee flag and seller action metadata.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class Trade(
    val id: String?,
    val hasSuccessFee: Boolean,
    val actionMetadata: TradeActionMetadata,
)
