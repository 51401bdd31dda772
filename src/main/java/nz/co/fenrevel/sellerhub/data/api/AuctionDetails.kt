package nz.co.fenrevel.sellerhub.data.api

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Auction listing payload */
@OptIn(ExperimentalTime::class)
@Serializable
@SerialName("AuctionDetails:http://api.fenrevel.co.nz/v1")
data class AuctionDetails(
    @SerialName("CoverImageUrl")
    override val coverImageUrl: String?,
    @SerialName("Title")
    override val title: String,
    @SerialName("Status")
    override val status: ListingStatus,
    @SerialName("ExpirationDateTime")
    override val expirationDateTime: Instant?,
    @SerialName("StartingBid")
    val startingBid: Double,
    @SerialName("Reserve")
    val reserve: Double?,
    @SerialName("BuyNow")
    val buyNow: Double,
) : ListingDetails
