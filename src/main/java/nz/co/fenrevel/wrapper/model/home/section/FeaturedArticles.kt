/*
 * Models a home screen section holding a title and a list of Article entries; its section type is
 * FEATURED_URLS, the tag its superclass receives.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class FeaturedArticles @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Articles")
    val articles: List<Article>
) : HomeScreenSection(HomeScreenSection.Type.FEATURED_URLS)
