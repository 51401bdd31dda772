/*
 * Wire shapes of the agent reviews endpoint, decoded by kotlinx.serialization with the JSON's
 * PascalCase keys mapped to Kotlin names. Each field has a default, so a key missing from the body
 * decodes to null or an empty list instead of failing.
 */
package nz.co.fenrevel.agent.reviews.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A body without Reviews yields an empty review list, and a null Page is replaced by the requested
 * page in the repository.
 */
@Serializable
internal data class AgentReviewsResponseDto(
    @SerialName("Page") val page: Int? = null,
    @SerialName("PageSize") val pageSize: Int? = null,
    @SerialName("AverageRating") val averageRating: Double? = null,
    @SerialName("TotalCount") val totalCount: Int? = null,
    @SerialName("Reviews") val reviews: List<AgentReviewDto> = emptyList(),
)

/**
 * Only Description and Type are checked by the repository; every other field is copied as it is
 * and may stay null.
 */
@Serializable
internal data class AgentReviewDto(
    @SerialName("Title") val title: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("CreatedDate") val createdDate: String? = null,
    @SerialName("Url") val url: String? = null,
    @SerialName("FullName") val fullName: String? = null,
    @SerialName("StarRating") val starRating: Double? = null,
    @SerialName("Type") val type: String? = null,
    @SerialName("Source") val source: String? = null,
    @SerialName("Bedrooms") val bedrooms: Int? = null,
    @SerialName("Bathrooms") val bathrooms: Int? = null,
    @SerialName("CarParks") val carParks: Int? = null,
    @SerialName("Price") val price: String? = null,
    @SerialName("StreetAddress") val streetAddress: String? = null,
    @SerialName("OriginTrixelImgUrl") val originTrixelImgUrl: String? = null,
)
