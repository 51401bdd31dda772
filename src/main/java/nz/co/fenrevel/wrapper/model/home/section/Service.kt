/*
 * One entry of a MyAutoShopServices section: an icon read as a ServiceIcon, a title, a link URL
 * and an event name string.
 */
package nz.co.fenrevel.wrapper.model.home.section

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service @JsonCreator constructor(
    @JsonProperty("Icon")
    val icon: ServiceIcon,
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Url")
    val url: String,
    @JsonProperty("EventName")
    val eventName: String
) : Parcelable
