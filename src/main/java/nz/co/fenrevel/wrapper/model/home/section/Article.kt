/*
 * Models one article of a featured-articles section: Jackson builds it from the JSON keys named on
 * its constructor, and Parcelize makes it Parcelable.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Article @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Description")
    val description: String,
    @JsonProperty("Url")
    val url: String,
    @JsonProperty("ImageUrl")
    val imageUrl: String
) : Parcelable
