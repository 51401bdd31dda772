/*
 * Models a home screen section with a title, a description and an action text, all non-null
 * strings read from JSON, tagged with the DRAFT_CALL_TO_ACTION type.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class DraftCallToAction @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Description")
    val description: String,
    @JsonProperty("ActionText")
    val actionText: String
) : HomeScreenSection(HomeScreenSection.Type.DRAFT_CALL_TO_ACTION)
