/*
 * Describes one dated property event decoded from serialized data: a type string plus optional
 * nested valuation, build, consent or sale details.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.watchlist.data.network.serializer.DateSerializer

/**
 * Every field defaults to null, so absent keys decode as null; the date is parsed by
 * DateSerializer.
 */
@Serializable
data class PropertyEventDto(
    @SerialName("Type")
    val type: String? = null,

    @Serializable(with = DateSerializer::class)
    @SerialName("Date")
    val date: Date?= null,

    @SerialName("Valuation")
    val valuation: ValuationDto? =null,

    @SerialName("Built")
    val built: BuiltDto? = null,

    @SerialName("ConsentIssued")
    val consentIssued: ConsentIssuedDto? = null,

    @SerialName("PropertySale")
    val propertySale: PropertySaleDto? = null,
)
