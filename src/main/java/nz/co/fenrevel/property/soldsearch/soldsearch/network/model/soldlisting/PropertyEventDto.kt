/*
 * Holds one property event decoded by kotlinx.serialization from capitalised JSON keys such as
 * "Type" and "Date", with the date parsed through DateSerializer.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.watchlist.data.network.serializer.DateSerializer

/**
 * Every property defaults to null, so absent keys decode to null rather than failing; type is
 * private and readable only inside this class.
 */
@Serializable
data class PropertyEventDto(
    @SerialName("Type")
    private val type: String? = null,

    @Serializable(with = DateSerializer::class)
    @SerialName("Date")
    val date: Date? = null,

    @SerialName("Valuation")
    val valuation: ValuationDto? = null,

    @SerialName("Built")
    val built: BuiltDto? = null,

    @SerialName("ConsentIssued")
    val consentIssued: ConsentIssuedDto? = null,

    @SerialName("PropertySale")
    val propertySale: PropertySaleDto? = null,
)
