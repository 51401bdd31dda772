/*
 * Models a home screen section with a title and a list of Service entries, each with its own icon,
 * link and event name, tagged MY_AUTO_SHOP_SERVICES.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class MyAutoShopServices @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Services")
    val services: List<Service>
) : HomeScreenSection(HomeScreenSection.Type.MY_AUTO_SHOP_SERVICES)
