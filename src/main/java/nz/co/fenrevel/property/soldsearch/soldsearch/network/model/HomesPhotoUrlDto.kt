package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image renditions of a listing photo at different sizes. Only the full-size
 * URL is exposed.
 */
@Serializable
data class HomesPhotoUrlDto(
    @SerialName("Thumbnail") private val thumbnail: String? = null,
    @SerialName("List") private val list: String? = null,
    @SerialName("Medium") private val medium: String? = null,
    @SerialName("Gallery") private val gallery: String? = null,
    @SerialName("Large") private val large: String? = null,
    @SerialName("FullSize") val fullSize: String? = null,
    @SerialName("PlusSize") private val plusSize: String? = null,
    @SerialName("PhotoId") private val photoId: String? = null,
)
