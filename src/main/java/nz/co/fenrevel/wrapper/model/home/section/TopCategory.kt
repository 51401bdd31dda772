/*
 * One entry of TopCategories: the Mcat string as sent, a display title and an Icon constant.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopCategory @JsonCreator constructor(
    @JsonProperty("Mcat")
    val mcat: String,
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Icon")
    val icon: Icon
) : Parcelable
