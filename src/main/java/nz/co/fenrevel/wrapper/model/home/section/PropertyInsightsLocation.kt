/*
 * One location inside an Insights section: its title, image URL and link URL, read from JSON and
 * made Parcelable through Parcelize.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyInsightsLocation @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("ImageUrl")
    val imageUrl: String,
    @JsonProperty("Url")
    val url: String
) : Parcelable
