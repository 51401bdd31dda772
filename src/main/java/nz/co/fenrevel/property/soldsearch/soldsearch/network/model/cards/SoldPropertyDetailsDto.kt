/*
 * Decodes one sold-property details record from JSON into a Kotlin data class, using the
 * kotlinx.serialization plugin. Each property is bound to its JSON key through @SerialName, and
 * the three revision dates are parsed by LocalDateSerializer. Every constructor parameter has a
 * default, so a key missing from the payload decodes to that default instead of failing.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.network.serializer.LocalDateSerializer

/**
 * Private constructor properties are still encoded and decoded, and they still take part in
 * equals, hashCode, toString and copy. Outside the class, only the public properties can be read.
 * Defaults differ by field: a missing Address becomes an empty string, a missing
 * FenreVelListingImages becomes an empty list, and every other missing key becomes null. Because
 * FenreVelListingImages is non-null, an explicit JSON null for that key fails under the default
 * Json configuration. Declared types must match the JSON. For example, NumBathrooms is an Int
 * while LatestBathrooms is a Double, so a payload with 1.5 decodes into LatestBathrooms but is
 * rejected for NumBathrooms. Likewise, NumCarSpaces is an Int while LatestCarSpaces is a String.
 */
@Serializable
data class SoldPropertyDetailsDto constructor(
    @SerialName("Address")
    private val address: String? = "",
    @SerialName("NumBathrooms")
    val numBathrooms: Int? = null,
    @SerialName("LatestBedrooms")
    val latestBedrooms: Int? = null,
    @SerialName("FenreVelCoverImageUrl")
    val fenreVelCoverImageUrl: String? = null,
    @SerialName("DisplayAddress")
    val displayAddress: String? = null,
    @SerialName("CoverImageUrlSource")
    private val coverImageUrlSource: String? = null,
    @SerialName("GoogleStreetViewUrl")
    private val googleStreetViewUrl: String? = null,
    @SerialName("NumCarSpaces")
    val numCarSpaces: Int? = null,
    @SerialName("LatestCarSpaces")
    private val latestCarSpaces: String? = null,
    @SerialName("LatestSource")
    private val latestSource: String? = null,
    @SerialName("Headline")
    private val headline: String? = null,
    @SerialName("EstimatedValueRevisionDate")
    @Serializable(with = LocalDateSerializer::class)
    val estimatedValueRevisionDate: LocalDate? = null,
    @SerialName("DisplayEstimatedLowerValueShort")
    val displayEstimatedLowerValueShort: String? = null,
    @SerialName("DisplayEstimatedUpperValueShort")
    val displayEstimatedUpperValueShort: String? = null,
    @SerialName("DisplayEstimatedValueShort")
    private val displayEstimatedValueShort: String? = null,
    @SerialName("EstimatedRentalRevisionDate")
    @Serializable(with = LocalDateSerializer::class)
    val estimatedRentalRevisionDate: LocalDate? = null,
    @SerialName("DisplayEstimatedRentalLowerValueShort")
    val displayEstimatedRentalLowerValueShort: String? = null,
    @SerialName("DisplayEstimatedRentalUpperValueShort")
    val displayEstimatedRentalUpperValueShort: String? = null,
    @SerialName("EstimatedRentalYield")
    val estimatedRentalYield: String? = null,
    @SerialName("CapitalValue")
    private val capitalValue: Int? = null,
    @SerialName("ImprovementValue")
    private val improvementValue: Int? = null,
    @SerialName("LandValue")
    private val landValue: Int? = null,
    @SerialName("DisplayCapitalValueShort")
    val displayCapitalValueShort: String? = null,
    @SerialName("DisplayImprovementValueShort")
    val displayImprovementValueShort: String? = null,
    @SerialName("DisplayLandValueShort")
    val displayLandValueShort: String? = null,
    @SerialName("CurrentRevisionDate")
    @Serializable(with = LocalDateSerializer::class)
    val currentRevisionDate: LocalDate? = null,
    @SerialName("PreviousCapitalValue")
    private val previousCapitalValue: String? = null,
    @SerialName("PreviousRevisionDate")
    @Serializable(with = LocalDateSerializer::class)
    private val previousRevisionDate: LocalDate? = null,
    @SerialName("FirstGasEnabled")
    private val firstGasEnabled: String? = null,
    @SerialName("SuburbId")
    private val suburbId: Int? = null,
    @SerialName("CityId")
    private val cityId: Int? = null,
    @SerialName("UnitIdentifier")
    private val unitIdentifier: String? = null,
    @SerialName("StreetNumber")
    private val streetNumber: String? = null,
    @SerialName("StreetAlpha")
    private val streetAlpha: String? = null,
    @SerialName("Street")
    private val street: String? = null,
    @SerialName("Suburb")
    private val suburb: String? = null,
    @SerialName("City")
    private val city: String? = null,
    @SerialName("Ta")
    private val ta: String? = null,
    @SerialName("NumBedrooms")
    val numBedrooms: Int? = null,
    @SerialName("LatestBathrooms")
    val latestBathrooms: Double? = null,
    @SerialName("FenreVelListingImages")
    val fenreVelListingImages: ArrayList<HomesPhoto> = arrayListOf()
)
