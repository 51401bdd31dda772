/*
 * Holds one map dot result that kotlinx.serialization decodes from JSON, matching capitalised keys
 * to Kotlin properties.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

/**
 * Only Point has no default, so decoding fails without it, while a missing PropertyDetails yields
 * a default PropertyDetailsDto rather than null.
 */
@Serializable
data class PropertiesDto(
    @SerialName("ItemId")
    private val itemId: String? = null,
    @SerialName("Id")
    val id: String = "",
    @SerialName("State")
    val state: Int? = null,
    @SerialName("Price")
    private val price: Int? = null,
    @SerialName("Date")
    private val date: String? = null,
    @SerialName("DisplayPrice")
    val displayPrice: String? = null,
    @SerialName("PropertyDetails")
    val propertyDetailsDTO: PropertyDetailsDto? = PropertyDetailsDto(),
    @SerialName("Point")
    val point: Point,
    @SerialName("Url")
    val url: String? = null
)
