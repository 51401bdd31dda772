/*
 * Models a home screen section with a title and a list of SellCTA entries read from the JSON key
 * Ctas, tagged SELL_CTA_SECTION.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class SellCTASection @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Ctas")
    val ctas: List<SellCTA>
) : HomeScreenSection(HomeScreenSection.Type.SELL_CTA_SECTION)
