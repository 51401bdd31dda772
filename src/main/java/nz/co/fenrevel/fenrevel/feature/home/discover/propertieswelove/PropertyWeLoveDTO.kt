/*
 * Reads one JSON property entry with nullable fields for its Title, SubTitle, ImageUrl and Url
 * keys.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to null; "Url" fills actionUrl.
 */
@Instrumented
@Serializable
data class PropertyWeLoveDTO(
    @SerialName("Title") val title: String? = null,
    @SerialName("SubTitle") val subTitle: String? = null,
    @SerialName("ImageUrl") val imageUrl: String? = null,
    @SerialName("Url") val actionUrl: String? = null,
)
