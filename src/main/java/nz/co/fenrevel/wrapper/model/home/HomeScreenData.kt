package nz.co.fenrevel.wrapper.model.home

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

/**
 * The layout of a home screen (motors, property): its sections in the order they show.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeScreenData @JsonCreator constructor(
    @JsonProperty("sections")
    val sections: List<HomeScreenSection>
) : Parcelable
