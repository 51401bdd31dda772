/*
 * Models a home screen section with a title, a description and a list of PropertyInsightsLocation
 * entries, tagged INSIGHTS through the HomeScreenSection constructor.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class Insights @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Description")
    val description: String,
    @JsonProperty("Locations")
    val locations: List<PropertyInsightsLocation>
) : HomeScreenSection(HomeScreenSection.Type.INSIGHTS)
