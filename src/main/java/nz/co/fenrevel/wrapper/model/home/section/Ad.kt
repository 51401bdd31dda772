/*
 * A home screen section of type AD whose single field, the ad unit path, is read from the JSON key
 * AdUnitPath.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class Ad @JsonCreator constructor(
    @JsonProperty("AdUnitPath")
    val adUnitPath: String
) : HomeScreenSection(HomeScreenSection.Type.AD)
