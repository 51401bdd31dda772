/*
 * Models a home screen section with a title and a list of TopCategory entries, tagged
 * TOP_CATEGORIES through the HomeScreenSection constructor.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class TopCategories @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Categories")
    val categories: List<TopCategory>
) : HomeScreenSection(HomeScreenSection.Type.TOP_CATEGORIES)
