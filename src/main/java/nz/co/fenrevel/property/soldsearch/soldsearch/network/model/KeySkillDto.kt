/*
 * Decodes one skill entry from the JSON keys Id and Name, and either key may be absent, leaving
 * that field null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeySkillDto(
    @SerialName("Id")
    val id: Int? = null,
    @SerialName("Name")
    val name: String? = null
)
