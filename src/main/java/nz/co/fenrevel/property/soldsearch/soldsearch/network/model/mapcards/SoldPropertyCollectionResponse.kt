/*
 * Models a response whose "List" array decodes to sold-property details; the list is nullable, so
 * readers must handle null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldPropertyDetailsDto

@Serializable
data class SoldPropertyCollectionResponse(
    @SerialName("List")
    val list: List<SoldPropertyDetailsDto>?,
)
