/*
 * Holds one photo's image URLs at several sizes, mapped from capitalized JSON names.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fullSize is public. The other sizes are still decoded into private fields and count in
 * equality, but nothing outside reads them. Any field missing from the JSON stays null.
 */
@Serializable
data class HomesPhotoUrl(
    @SerialName("Thumbnail")
    private val thumbnail: String? = null,
    @SerialName("List")
    private val list: String? = null,
    @SerialName("Medium")
    private val medium: String? = null,
    @SerialName("Gallery")
    private val gallery: String? = null,
    @SerialName("Large")
    private val large: String? = null,
    @SerialName("FullSize")
    val fullSize: String? = null,
    @SerialName("PlusSize")
    private val plusSize: String? = null,
    @SerialName("PhotoId")
    private val photoId: String? = null,
)
