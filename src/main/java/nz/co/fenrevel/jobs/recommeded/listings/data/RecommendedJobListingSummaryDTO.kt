/*
 * Holds one recommended job listing summary as decoded by kotlinx.serialization, mapping the
 * payload's capitalised keys onto Kotlin property names through SerialName. The two date fields go
 * through InstantSerializer to become Instant values, and the nested additional data is decoded as
 * its own DTO type.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.InstantSerializer

/**
 * Every property is nullable and defaults to null, so a payload that leaves out any key still
 * decodes, with that field set to null; code that reads these values must check each one for null.
 */
@Serializable
data class RecommendedJobListingSummaryDTO(
    @SerialName("Id")
    val id: String? = null,

    @SerialName("Title")
    val title: String? = null,

    @SerialName("Correlation")
    val correlation: Double? = null,

    @SerialName("IsWatchlisted")
    val isWatchListed: Boolean? = null,

    @SerialName("Location")
    val location: String? = null,

    @SerialName("StartDate")
    @Serializable(with = InstantSerializer::class)
    val startDate: Instant? = null,

    @SerialName("ImageHref")
    val imageHref: String? = null,

    @SerialName("CategoryId")
    val categoryId: Int? = null,

    @SerialName("Description")
    val description: String? = null,

    @SerialName("Company")
    val company: String? = null,

    @SerialName("PayAndBenefits")
    val payAndBenefits: String? = null,

    @SerialName("IsFeatured")
    val isFeatured: Boolean? = null,

    @SerialName("RegionId")
    val regionId: Int? = null,

    @SerialName("DistrictId")
    val districtId: Int? = null,

    @SerialName("District")
    val district: String? = null,

    @SerialName("JobApplicationDate")
    @Serializable(with = InstantSerializer::class)
    val jobApplicationDate: Instant? = null,

    @SerialName("AdditionalData")
    val additionalData: RecommendedJobAdditionalDataDTO? = null,

    @SerialName("Type")
    val type: String? = null,

    @SerialName("Duration")
    val duration: String? = null
)
