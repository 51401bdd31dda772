package nz.co.fenrevel.sellerhub.data.api

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Classified listing payload */
@OptIn(ExperimentalTime::class)
@Serializable
@SerialName("ClassifiedDetails:http://api.fenrevel.co.nz/v1")
data class ClassifiedDetails(
    @SerialName("CoverImageUrl")
    override val coverImageUrl: String?,
    @SerialName("Title")
    override val title: String,
    @SerialName("Status")
    override val status: ListingStatus,
    @SerialName("ExpirationDateTime")
    override val expirationDateTime: Instant?,
    @SerialName("AskingPrice")
    val askingPrice: String?,
) : ListingDetails
