/*
 * One entry of a SellCTASection; its Type stays a raw string rather than an enum, so any value
 * from the JSON is kept.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellCTA @JsonCreator constructor(
    @JsonProperty("Type")
    val type: String,
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Subtitle")
    val subtitle: String
) : Parcelable
